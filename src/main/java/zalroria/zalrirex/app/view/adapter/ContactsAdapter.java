/*
 * Shows contacts in a RecyclerView, each with a checkbox. The checked ones are kept in a set owned
 * by the adapter rather than in the views, so checks survive row recycling. Checking or unchecking
 * a row updates that set and then tells the listener registered through getContactsListener.
 * Tapping the row container toggles the checkbox, which goes through the same path.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import zalroria.zalrirex.data.session.response.Contact;

public class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    private ArrayList<Contact> data = new ArrayList<>();
    /**
     * Membership relies on Contact's equals and hashCode; setData leaves the set as it is, so
     * checks persist when the data is replaced.
     */
    private final Set<Contact> checkedContacts = new HashSet<>();
    private ContactListener listener;


    public ContactsAdapter(Context ctx) {
        this.mContext = ctx;
    }

    public void getContactsListener(ContactListener ck) {
        listener = ck;
    }

    public void setData(ArrayList<Contact> value) {
        data = value;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_contacts, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final Contact contact = data.get(position);

        MyViewHolder holder = (MyViewHolder) viewHolder;
        holder.nameContact.setText(contact.name);

        // The old listener is removed first so that setting the recycled checkbox's state for this
        // contact does not fire the previous contact's callback.
        holder.ckChooseContact.setOnCheckedChangeListener(null);
        holder.ckChooseContact.setChecked(checkedContacts.contains(contact));
        holder.ckChooseContact.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                checkedContacts.add(contact);
            else
                checkedContacts.remove(contact);
            if (listener != null)
                listener.onClick(contact, isChecked);
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface ContactListener {
        void onClick(Contact contact, boolean check);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public @BindView(R.id.ckChooseContact)
        CheckBox ckChooseContact;
        public @BindView(R.id.nameContact)
        TextView nameContact;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @OnClick(R.id.lnContact)
        void lnContact() {
            // Toggling through setChecked fires the bound change listener, so the set and the
            // listener also see taps on the row itself.
            if (ckChooseContact.isChecked())
                ckChooseContact.setChecked(false);
            else
                ckChooseContact.setChecked(true);
        }
    }
}

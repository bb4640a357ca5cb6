/*
 * Shows a list of related users with two buttons and reports the chosen user to the hosting
 * BaseActivity through getInforUserConfirm. Both buttons confirm the user passed to the
 * constructor, while a tap in the list confirms the user from that row; each path dismisses first.
 * A static showed flag keeps only one instance on screen at a time.
 */
package zalroria.zalrirex.app.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.adapter.RelateUserAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.data.session.response.User;

public class RelateUserDialog extends Dialog {

    Context mContext;

    /**
     * Shared by all instances; cleared both by dismiss and by detaching from the window.
     */
    private static boolean showed;

    public RelateUserDialog(Context mContext, final User user, ArrayList<User> listUsers) {
        super(mContext);
        // remove title
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Outside touches do not cancel, so a stray tap cannot close the dialog without going
        // through a confirm path.
        setCanceledOnTouchOutside(false);
        this.mContext = mContext;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        LinearLayout v = (LinearLayout) inflater.inflate(
                R.layout.dialog_relateuser, null);

        Button noButton = v.findViewById(R.id.noButton);

        LinearLayout lnButton = v.findViewById(R.id.lnButton);
        // lnButton and noButton do the same thing: both confirm the original user.
        lnButton.setOnClickListener(v1 -> {
            dismiss();
            ((BaseActivity) mContext).getInforUserConfirm(user);
        });

        noButton.setOnClickListener(v1 -> {
            dismiss();
            ((BaseActivity) mContext).getInforUserConfirm(user);
        });

        RecyclerView mLvRelateUser = v.findViewById(R.id.lvRelateUser);
        RelateUserAdapter adapter = new RelateUserAdapter(mContext, listUsers);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLvRelateUser.setAdapter(adapter);
        mLvRelateUser.setLayoutManager(layoutManager);
        // The adapter reports the row's user, which takes the place of the constructor's user on
        // this path.
        adapter.setConfirmConnectListener(user12 -> {
            dismiss();
            ((BaseActivity) mContext).getInforUserConfirm(user12);
        });
        setContentView(v);
    }

    @Override
    public void show() {
        if (!showed) {
            super.show();
            showed = true;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        showed = false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        showed = false;
    }

}

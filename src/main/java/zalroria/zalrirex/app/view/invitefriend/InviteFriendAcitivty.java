/*
 * Lets the user invite phone contacts by SMS. initActivity shows the user's uid as the invite code
 * and sets up a debounced search box. It also sets up a ContactsAdapter whose selection callback
 * maintains contactsSendSMS, then requests READ_CONTACTS through Dexter. Once permission is
 * granted, a background task reads the contacts, keeps valid numbers, sorts them by name, and
 * builds search keys that line up index-for-index with contacts. Typing reruns FilterContacts 200
 * ms after the last keystroke. sendContacts opens an SMS composer addressed to every selected
 * number, with the invite text.
 */
package zalroria.zalrirex.app.view.invitefriend;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.ContactsAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Contact;
import zalroria.zalrirex.utils.KeyboardUtils;
import zalroria.zalrirex.utils.ResUtils;

public class InviteFriendAcitivty extends BaseActivity implements InviteFriendView {
    @Inject
    InviteFriendPresenter inviteFriendPresenter;
    @BindView(R.id.lvContacts)
    RecyclerView lvContacts;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.filterContacts)
    EditText filterContacts;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.sendContacts)
    RelativeLayout sendContacts;
    @BindView(R.id.rlSendContacts)
    RelativeLayout rlSendContacts;
    /**
     * Shows either the full contacts list or the latest filter result, set through setData.
     */
    ContactsAdapter adapter;

    /**
     * Latest trimmed search text; FilterContacts reads it when it finally runs, not when it is
     * posted.
     */
    private String stringSearch;
    /**
     * Filled on the background thread after sorting; FilterContacts turns a matching index i back
     * into contacts.get(i).
     */
    public ArrayList<String> simplifiedContact = new ArrayList<>();
    /**
     * One Runnable instance is reused, so removeCallbacks can cancel a pending run before a new
     * one is posted.
     */
    private FilterContacts filterContactsRunable;
    /**
     * Created during construction, so it posts to the looper of the thread that builds the
     * activity.
     */
    final Handler filterSongsHandler = new Handler();
    /**
     * Every contact number that passed validation, sorted by name after loading.
     */
    ArrayList<Contact> contacts = new ArrayList<>();
    /**
     * Selected contacts in the order they were ticked; deselecting removes the first equal entry.
     */
    ArrayList<Contact> contactsSendSMS = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    public void initActivity() {
        name.setText(getString(R.string.main_user_invite_friend));
        // Reads MainActivity.mainUser, so a user must already be loaded when this screen opens.
        tvCode.setText(String.valueOf(MainActivity.mainUser.uid));
        filterContactsRunable = new FilterContacts();
        filterContacts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field rather than charSequence, and trims it so leading or trailing
                // spaces don't change the match.
                stringSearch = filterContacts.getText().toString().trim();
                // Debounce: typing "a", "an", "ann" with less than 200 ms between keys cancels the
                // first two posts, so FilterContacts runs once, with "ann".
                filterSongsHandler.removeCallbacks(filterContactsRunable);
                filterSongsHandler.postDelayed(filterContactsRunable, 200);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        inviteFriendPresenter.setView(this);
        adapter = new ContactsAdapter(this);
        // select true adds the contact and false removes it; the SMS address list is later built
        // from this list in the same order.
        adapter.getContactsListener((contact, select) -> {
            if(select){
                contactsSendSMS.add(contact);
            }
            else {
                contactsSendSMS.remove(contact);
            }
        });
        lvContacts.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvContacts.setLayoutManager(layoutManager);
        // onSameThread delivers the permission callbacks on the calling thread instead of Dexter's
        // own thread.
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionListener() {
                    @Override
                    @SuppressLint("StaticFieldLeak")
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        try {
                            // Contacts are read off the main thread; onPostExecute runs back on
                            // the main thread, where the adapter may be touched.
                            new AsyncTask<Void, Integer, Void>() {

                                @Override
                                protected void onPreExecute() {
                                    super.onPreExecute();
                                }

                                @Override
                                protected void onProgressUpdate(Integer... values) {
                                    super.onProgressUpdate(values);
                                }

                                @Override
                                protected Void doInBackground(Void... params) {
                                    ContentResolver cr = getContentResolver();
                                    Cursor cursor = cr.query(Contacts.CONTENT_URI, null, null, null, null);
                                    if (cursor.getCount() > 0) {
                                        while (cursor.moveToNext()) {
                                            String id = cursor.getString(cursor.getColumnIndex(Contacts._ID));
                                            String name = cursor.getString(cursor.getColumnIndex(Contacts.DISPLAY_NAME));

                                            // HAS_PHONE_NUMBER above zero means at least one
                                            // number exists; other contacts are skipped without a
                                            // second query.
                                            if (Integer.parseInt(cursor.getString(cursor.getColumnIndex(Contacts.HAS_PHONE_NUMBER))) > 0) {
                                                // A second query per contact, limited by CONTACT_ID
                                                // to that contact's numbers.
                                                Cursor pCur = cr.query(Phone.CONTENT_URI, null, Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                                                while (pCur.moveToNext()) {
                                                    // One Contact per phone number, so a person with a
                                                    // home and a mobile number appears twice with the
                                                    // same name.
                                                    Contact contact = new Contact();
                                                    contact.name = name;
                                                    int phoneType = pCur.getInt(pCur.getColumnIndex(Phone.TYPE));
                                                    String phoneNumber = pCur.getString(pCur.getColumnIndex(Phone.NUMBER));
                                                    // Only home, mobile, work and other numbers are
                                                    // kept; any other type is dropped.
                                                    switch (phoneType) {
                                                        case Phone.TYPE_HOME:
                                                            // For example, "+1 (555) 123-4567" normalizes to
                                                            // "+15551234567": one plus and 11 digits, so it is
                                                            // added.
                                                            contact.phoneNumber = normalizePhoneNumber(phoneNumber);
                                                            if(isValidPhoneNumber(contact.phoneNumber)) {
                                                                contacts.add(contact);
                                                            }
                                                            break;
                                                        case Phone.TYPE_MOBILE:
                                                            contact.phoneNumber = normalizePhoneNumber(phoneNumber);
                                                            if(isValidPhoneNumber(contact.phoneNumber)) {
                                                                contacts.add(contact);
                                                            }
                                                            break;
                                                        case Phone.TYPE_WORK:
                                                            contact.phoneNumber = normalizePhoneNumber(phoneNumber);
                                                            if(isValidPhoneNumber(contact.phoneNumber)) {
                                                                contacts.add(contact);
                                                            }
                                                            break;
                                                        case Phone.TYPE_OTHER:
                                                            contact.phoneNumber = normalizePhoneNumber(phoneNumber);
                                                            if(isValidPhoneNumber(contact.phoneNumber)) {
                                                                contacts.add(contact);
                                                            }
                                                            break;
                                                    }
                                                }

                                                // The phone cursor is closed for each contact before
                                                // moving to the next.
                                                pCur.close();
                                            }
                                        }
                                    }
                                    cursor.close();
                                    // Case-insensitive order, so "bob" sorts before "Carl".
                                    Collections.sort(contacts, (p1, p2) -> p1.name.compareToIgnoreCase(p2.name));
                                    // Search keys, index-aligned with the sorted contacts
                                    simplifiedContact.clear();
                                    // Keys are built after sorting so that each key's index
                                    // matches its contact's index.
                                    for (Contact contact : contacts) {
                                        simplifiedContact.add(Utils.lowerCaseAndRemoveAccents(contact.name));
                                    }
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void p) {
                                    super.onPostExecute(p);
                                    // The full sorted list is shown as soon as loading ends.
                                    adapter.setData(contacts);
                                    updateContacts(contacts);
                                }
                            }.execute();
                        } catch (Exception e) {
                            Utils.handleException(e);
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // Only a permanent denial shows the settings dialog; an ordinary denial
                        // leaves the list empty and shows nothing.
                        if (response.isPermanentlyDenied()) {
                            // navigate user to app settings
                            Utils.showSettingsDialog(InviteFriendAcitivty.this, getString(R.string.setting_permission_contacts));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continues the request directly without showing any rationale first.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(error -> Utils.showSettingsDialog(this, ResUtils.getString(this, R.string.setting_permission_contacts))).onSameThread().check();
    }

    /**
     * Strips spaces, dashes and brackets, e.g. "(555) 12-34" becomes "5551234"; a '#' or '*' is
     * kept, and isValidPhoneNumber then rejects it.
     */
    public String normalizePhoneNumber(String phoneNumber) {
        // Keep only digits, '*', '#' and '+'
        return phoneNumber.replaceAll("[^0-9\\*#+]", "");
    }

    /**
     * Accepts at most one leading '+' followed by 3 to 15 digits: "123" and "+123" pass, "12"
     * fails, and so does a 16-digit string.
     */
    public boolean isValidPhoneNumber(String target) {
        Pattern pattern = Pattern.compile("^\\+{0,1}[0-9]{3,15}$");
        Matcher matcher = pattern.matcher(target);

        return matcher.matches();
    }


    @OnClick({R.id.sendContacts, R.id.sendSMS})
    void sendContacts() {
        try {
            KeyboardUtils.hideKeyboard(this,filterContacts);
            // Two selected numbers "111" and "222" give "smsto:111;222;"; with nothing selected
            // the address is just "smsto:".
            StringBuilder builder = new StringBuilder("smsto:");
            for(Contact contact : contactsSendSMS){
                builder.append(contact.phoneNumber).append(";");
            }
            Intent smsSIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(builder.toString()));
            // The invite text gets the user's uid as a string through String.format.
            smsSIntent.putExtra("sms_body", String.format(getString(R.string.msg_info_invite_friend), MainActivity.mainUser.uid+""));
            startActivity(smsSIntent);
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    @OnClick({R.id.btnBack, R.id.lnBack})
    void btnBack() {
        // Back first closes an open search panel; only a second back finishes the activity.
        if(rlSendContacts.getVisibility()==View.VISIBLE) {
            KeyboardUtils.hideKeyboard(this,filterContacts);
            rlSendContacts.setVisibility(View.GONE);
            sendContacts.setVisibility(View.GONE);
            // Clearing the text fires onTextChanged, so 200 ms later FilterContacts puts the full
            // list back.
            filterContacts.setText("");
        }
        else {
            finish();
        }
    }

    @OnClick(R.id.iconSendContacts)
    void btnInviteFriend() {
        // Opens the search panel with the keyboard focused on the filter field; the send button
        // shows at the same time.
        KeyboardUtils.showDelayedKeyboard(this,filterContacts);
        rlSendContacts.setVisibility(View.VISIBLE);
        sendContacts.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the main thread by way of filterSongsHandler; matching happens in its own background
     * task.
     */
    public final class FilterContacts implements Runnable {

        @SuppressLint("StaticFieldLeak")
        @Override
        public void run() {
            // Takes a copy of the search text, so keystrokes during the background run don't
            // change this run's keyword.
            final String search = stringSearch;
            // An empty search shows every contact at once, with no background task.
            if (!search.equals("")) {
                new AsyncTask<String, String, ArrayList<Contact>>() {
                    @Override
                    protected ArrayList<Contact> doInBackground(String... values) {
                        ArrayList<Contact> result = new ArrayList<>();
                        // The keyword goes through the same Utils.lowerCaseAndRemoveAccents call
                        // as the keys, so both sides are compared in the same form.
                        String keywords = Utils.lowerCaseAndRemoveAccents(search.toString());
                        try {
                            for (int i = 0; i < simplifiedContact.size(); i++) {
                                // Substring match: "an" selects both "anna" and "joan".
                                if (simplifiedContact.get(i).contains(keywords))
                                    result.add(contacts.get(i));
                            }
                        } catch (Exception e) {

                        }
                        return result;
                    }

                    @Override
                    protected void onPostExecute(final ArrayList<Contact> results) {
                        adapter.setData(results);
                    }
                }.execute(new String[]{""});


            } else {
                adapter.setData(contacts);
            }
        }
    }
}

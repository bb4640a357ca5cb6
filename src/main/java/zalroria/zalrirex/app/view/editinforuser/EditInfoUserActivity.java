/*
 * Lets the signed-in user view and edit their name, signature, gender, phone number and avatar,
 * all read from and written back to the static MainActivity.mainUser. initActivity fills the
 * screen from that user. Text edits share one overlay (layoutEdit with edtEdit), and the type
 * field records which field is being edited: btnBack uses it to send the right field to
 * EditInfoUserPresenter.updateAccountInfo, and updateAccountInfoSuccess uses it to copy the
 * accepted value into mainUser. Gender changes go through the spinner and phone linking through an
 * Account Kit phone login. Avatars go through pick, square crop, Firebase Storage upload, a
 * Realtime Database record and a Glide cache reset before the presenter gets the new URL.
 */
package zalroria.zalrirex.app.view.editinforuser;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitCallback;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.LoginType;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.soundcloud.android.crop.Crop;
import com.selvoza.simple.R;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.ImageUser;
import zalroria.zalrirex.data.session.response.UpdateAccountInfoResponse;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.utils.KeyboardUtils;
import zalroria.zalrirex.utils.ResUtils;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class EditInfoUserActivity extends BaseActivity
        implements EditInfoUserView {

    /**
     * Values for type; each tells btnBack and updateAccountInfoSuccess which field the pending
     * update concerns.
     */
    final int EDIT_NAME = 0;
    final int EDIT_SIGNATURE = 1;
    final int EDIT_GENDER = 2;
    final int EDIT_AVATAR = 3;
    //Spiner Package
    ArrayList<String> categoriesPackage;
    ArrayAdapter<String> dataAdapterPackage;
    /**
     * -1 matches no EDIT_ constant, so the switches in btnBack and updateAccountInfoSuccess take
     * their default branch until a field is chosen.
     */
    int type = -1;//mac dinh
    /**
     * Stays false until the first spinner selection callback has passed, so that first callback
     * sends no update and only later selections do.
     */
    boolean isFirst;

    @BindView(R.id.avatar)
    ImageView avatar;

    @BindView(R.id.myname)
    TextView myname;

    @BindView(R.id.arrowNextName)
    ImageView arrowNextName;

    @BindView(R.id.arrowNextPhoneNumber)
    ImageView arrowNextPhoneNumber;

    @BindView(R.id.layoutEdit)
    RelativeLayout layoutEdit;

    @BindView(R.id.edtEdit)
    EditText edtEdit;

    @BindView(R.id.tvGender)
    TextView tvGender;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.tvId)
    TextView tvId;

    @BindView(R.id.tvShowLocation)
    TextView tvShowLocation;

    @BindView(R.id.tvSignature)
    TextView tvSignature;

    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;

    @BindView(R.id.progressAvatar)
    ProgressBar progressAvatar;


    @BindView(R.id.spinnerPackage)
    Spinner spinnerPackage;

    @Inject
    EditInfoUserPresenter editInfoUserPresenter;

    @Override
    public void initActivity() {
        try {
            // Set before anything below can reach the presenter.
            editInfoUserPresenter.setView(this);
            this.name.setText(ResUtils.getString(this, R.string.accountkit_title));

            // A "linkPhone" extra jumps straight into the phone-link flow; tvPhoneNumber does
            // nothing for users whose authenticationMethod is "ACCOUNTKIT".
            if (getIntent().getBooleanExtra("linkPhone", false)) {
                tvPhoneNumber();
            }

            // Position 0 is female and 1 is male; spinnerItemSelected, loadUserInfo and
            // updateAccountInfoSuccess all rely on this order.
            categoriesPackage = new ArrayList<>();
            categoriesPackage.add(ResUtils.getString(EditInfoUserActivity.this, R.string.edit_effect_studio_gender_female));
            categoriesPackage.add(ResUtils.getString(EditInfoUserActivity.this, R.string.edit_effect_studio_gender_male));
            dataAdapterPackage = new ArrayAdapter<>(this, R.layout.spiner_edit_info_item, categoriesPackage);
            dataAdapterPackage.setDropDownViewResource(R.layout.spiner_discover_item);
            spinnerPackage.setAdapter(dataAdapterPackage);
            // After the adapter, which resets the spinner to position 0, so the user's gender
            // stays selected.
            loadUserInfo(MainActivity.mainUser);
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    @OnItemSelected(R.id.spinnerPackage)
    public void spinnerItemSelected(Spinner spinner, int position) {
        if (isFirst) {
            type = EDIT_GENDER;
            tvGender.setText(categoriesPackage.get(position));
            switch (position) {
                case 0:
                    editInfoUserPresenter.updateAccountInfo(this, null, null, null, "female", null, false);
                    break;
                case 1:
                    editInfoUserPresenter.updateAccountInfo(this, null, null, null, "male", null, false);
                    break;
                default:
                    break;
            }
        }
        isFirst = true;
    }

    /**
     * user must not be null, since its fields are read without a check.
     */
    private void loadUserInfo(User user) {
        if (user.profileImageLink != null)
            Glide.with(this.getApplicationContext()).load(user.profileImageLink)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.placeholder_circle)).into(this.avatar);
        else
            Glide.with(this.getApplicationContext()).load(R.drawable.facebook_user)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.placeholder_circle)).into(this.avatar);

        // "ACCOUNTKIT" users may edit the name but not link a phone, and all others the reverse;
        // this matches the checks in myname and tvPhoneNumber.
        if (!"ACCOUNTKIT".equals(user.authenticationMethod)) {
            arrowNextName.setVisibility(View.INVISIBLE);
        }

        if ("ACCOUNTKIT".equals(user.authenticationMethod)) {
            arrowNextPhoneNumber.setVisibility(View.INVISIBLE);
        }


        this.myname.setText(user.name);

        // Any gender other than exactly "female", null included, shows male and selects position
        // 1.
        if ("female".equals(user.gender)) {
            tvGender.setText(getString(R.string.edit_effect_studio_gender_female));
            spinnerPackage.setSelection(0);
        } else {
            tvGender.setText(getString(R.string.edit_effect_studio_gender_male));
            spinnerPackage.setSelection(1);
        }

        tvId.setText(String.valueOf(user.uid));

        if (user.signature != null) {
            tvSignature.setText(user.signature);
        } else {
            tvSignature.setText(getString(R.string.common_default_message));
        }

        if (user.phoneNumber != null) {
            tvPhoneNumber.setText(user.phoneNumber);
        } else {
            tvPhoneNumber.setText(getString(R.string.msg_empty_no_phonenumber));
        }

        tvShowLocation.setText(user.location);
    }

    @Override
    public void onBackPressed() {
        btnBack();
    }

    @OnClick({R.id.btnBack, R.id.btnOk})
    void btnBack() {
        if (layoutEdit.getVisibility() == View.VISIBLE) {
            KeyboardUtils.hideKeyboard(this, edtEdit);
            if (edtEdit.getText().toString().trim().length() == 0) {
                Utils.displayMessage(this, R.string.accountkit_update_info_error);
            } else {
                this.name.setText(getString(R.string.accountkit_title));
                layoutEdit.setVisibility(View.GONE);
                // Only name and signature are sent from here; any other type sends nothing.
                switch (type) {
                    case EDIT_NAME:
                        editInfoUserPresenter.updateAccountInfo(this, edtEdit.getText().toString().trim(), null, null, null, null, false);
                        break;
                    case EDIT_SIGNATURE:
                        editInfoUserPresenter.updateAccountInfo(this, null, null, null, null, edtEdit.getText().toString().trim(), false);
                        break;
                    default:
                        break;
                }

            }
        } else {
            finish();
        }
    }

    @OnClick({R.id.layout_avata, R.id.avatar})
    void avatar() {
        // Setting EDIT_AVATAR makes a later success response leave name, signature and gender
        // alone, since the avatar URL is stored in the upload chain instead.
        type = EDIT_AVATAR;
        Crop.pickImage(this);
    }

    @OnClick(R.id.viewParent)
    void layoutEdit() {
        KeyboardUtils.hideKeyboard(this, edtEdit);
    }

    @OnClick(R.id.btnDeleteValue)
    void btnDeleteValue() {
        edtEdit.setText("");
    }

    @OnClick({R.id.arrowNextName, R.id.myname})
    void myname() {
        if ("ACCOUNTKIT".equals(MainActivity.mainUser.authenticationMethod)) {
            KeyboardUtils.showDelayedKeyboard(this, edtEdit);
            type = EDIT_NAME;
            this.name.setText(getString(R.string.accountkit_name));
            edtEdit.setText(MainActivity.mainUser.name);
            layoutEdit.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.layout_signature, R.id.tvSignature})
    void tvSignature() {
        KeyboardUtils.showDelayedKeyboard(this, edtEdit);
        type = EDIT_SIGNATURE;
        this.name.setText(getString(R.string.accountkit_signature));
        if (MainActivity.mainUser.signature != null)
            edtEdit.setText(MainActivity.mainUser.signature);
        else edtEdit.setText("");

        layoutEdit.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.layout_phone, R.id.arrowNextPhoneNumber})
    void tvPhoneNumber() {
        if (!"ACCOUNTKIT".equals(MainActivity.mainUser.authenticationMethod)) {
            Intent intent = new Intent(this, AccountKitActivity.class);
            AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder =
                    new AccountKitConfiguration.AccountKitConfigurationBuilder(LoginType.PHONE, AccountKitActivity.ResponseType.TOKEN);
            intent.putExtra(AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION, configurationBuilder.build());
            startActivityForResult(intent, 14);
        }
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 14:
                // An error shows its message, a cancel does nothing, and a success continues
                // below.
                final AccountKitLoginResult loginResult = data.getParcelableExtra("account_kit_log_in_result");
                if (loginResult.getError() != null) {
                    Utils.displayMessage(this, loginResult.getError().getErrorType().getMessage());
                } else if (loginResult.wasCancelled()) {
                } else {
                    // Fetches the account asynchronously for its phone number while the token goes
                    // to the presenter at once. mainUser.phoneNumber and the label change only
                    // when this fetch succeeds.
                    AccountKit.getCurrentAccount(new AccountKitCallback<Account>() {
                        @Override
                        public void onSuccess(Account account) {
                            String number = account.getPhoneNumber().toString();
                            MainActivity.mainUser.phoneNumber = number;
                            tvPhoneNumber.setText(number);
                        }

                        @Override
                        public void onError(AccountKitError accountKitError) {

                        }
                    });
                    editInfoUserPresenter.updateAccountInfo(this, null, null, loginResult.getAccessToken().getToken(), null, null, false);
                }
                break;
            case Crop.REQUEST_PICK:
                if (resultCode == RESULT_OK && data != null) {
                    // The crop always writes to the same "cropped" file in
                    // MainActivity.ikarafolder, replacing any earlier crop, as a square 400 by 400
                    // aspect.
                    Uri destination = Uri.fromFile(new File(MainActivity.ikarafolder, "cropped"));
                    Crop.of(data.getData(), destination).asSquare().withAspect(400, 400).start(this);
                }
                break;
            case Crop.REQUEST_CROP:
                if (resultCode == RESULT_OK && data != null) {

                    // The storage and database paths are keyed by facebookId, so without one the
                    // upload is skipped.
                    if (MainActivity.mainUser.facebookId == null) {
                        return;
                    }
                    progressAvatar.setVisibility(View.VISIBLE);
                    Uri outPut = Uri.fromFile(new File(Crop.getOutput(data).getPath()));
                    StorageMetadata metadata = new StorageMetadata.Builder()
                            .setContentType("image/jpeg")
                            .build();
                    // Objects land at <facebookId>/photos/<last segment of the crop output path>,
                    // the same string stored later as pathStorage.
                    StorageReference firebaseStorage = FirebaseStorage.getInstance().getReference().child(MainActivity.mainUser.facebookId).child("photos/" + outPut.getLastPathSegment());
                    UploadTask uploadTask = firebaseStorage.putFile(outPut, metadata);
                    // Chains the upload into getDownloadUrl; a failed upload rethrows its
                    // exception, so the completion listener sees an unsuccessful task and does
                    // nothing.
                    uploadTask.continueWithTask(task -> {
                        if (!task.isSuccessful()) {
                            throw task.getException();
                        }
                        // Continue with the task to get the download URL
                        return firebaseStorage.getDownloadUrl();
                    }).addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            Uri downloadUri = task.getResult();
                            // Each upload adds a new pushed child under
                            // zalrirex/users/<facebookId>/avatar that records the URL, its own key
                            // and the storage path.
                            DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("zalrirex/users").child("" + MainActivity.mainUser.facebookId).child("avatar");
                            // push() yields a unique child key, which also becomes the record's
                            // idRef.
                            String key = databaseReference.push().getKey();
                            ImageUser imageUser = new ImageUser();
                            imageUser.imageUrl = downloadUri.toString();
                            imageUser.idRef = key;
                            imageUser.pathStorage = MainActivity.mainUser.facebookId + "/photos/" + outPut.getLastPathSegment();
                            databaseReference.child(key).setValue(imageUser.toMap(), (databaseError, databaseReference1) -> {
                                if (databaseError == null) {
                                    // Glide requires clearDiskCache off the main thread and
                                    // clearMemory on it, hence the background step followed by
                                    // onPostExecute. Only after both does it store the new link,
                                    // hide the progress bar, tell the presenter and reload the
                                    // avatar from the new URL.
                                    new AsyncTask<Void, Void, Void>() {

                                        @Override
                                        protected Void doInBackground(Void... params) {
                                            Glide.get(EditInfoUserActivity.this).clearDiskCache();
                                            return null;
                                        }

                                        @Override
                                        protected void onPostExecute(Void aVoid) {
                                            super.onPostExecute(aVoid);
                                            Glide.get(EditInfoUserActivity.this).clearMemory();
                                            SharedPreferencesUtils.getSharedPreferencesUtils().setReloadAvatarUser(true);
                                            MainActivity.mainUser.profileImageLink = downloadUri.toString();
                                            progressAvatar.setVisibility(View.GONE);
                                            editInfoUserPresenter.updateAccountInfo(EditInfoUserActivity.this, null, downloadUri.toString(), null, null, null, false);
                                            Glide.with(EditInfoUserActivity.this.getApplicationContext()).load(downloadUri)
                                                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                                                            .placeholder(R.drawable.placeholder_circle)).into(avatar);
                                        }
                                    }.execute();

                                }
                            });
                        }
                    });
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void updateAccountInfoSuccess(UpdateAccountInfoResponse updateAccountInfoResponse) {
        if ("OK".equals(updateAccountInfoResponse.status)) {
            Utils.displayMessage(this, updateAccountInfoResponse.message);

            switch (type) {
                case EDIT_NAME:
                    MainActivity.mainUser.name = edtEdit.getText().toString().trim();
                    this.myname.setText(edtEdit.getText().toString().trim());
                    break;
                case EDIT_SIGNATURE:
                    MainActivity.mainUser.signature = edtEdit.getText().toString().trim();
                    tvSignature.setText(edtEdit.getText().toString().trim());
                    break;
                case EDIT_GENDER:
                    if (spinnerPackage.getSelectedItemPosition() == 0) {
                        MainActivity.mainUser.gender = "female";
                    }

                    if (spinnerPackage.getSelectedItemPosition() == 1) {
                        MainActivity.mainUser.gender = "male";
                    }
                    break;
                default:
                    break;

            }
        }
    }

    @Override
    public void updateAccountInfoFailed() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_info_user;
    }
}

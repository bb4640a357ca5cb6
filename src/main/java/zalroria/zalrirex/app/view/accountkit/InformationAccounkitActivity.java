/*
 * Completes a user's profile after an access-token sign-in. On start it sends the token through
 * the presenter, fills the name, avatar and gender fields from the returned user, and locks each
 * field the server already filled. Edits go into the shared static MainActivity.mainUser, which
 * the gender listeners, updateInfo and the upload path all write to and which
 * updateAccountKitInfoSuccess later saves to preferences. The avatar path runs pick, square crop,
 * Firebase Storage upload, download URL and a database record, and only then sets downloadUrl,
 * which both updateInfo and checkBack need before they treat the profile as complete.
 */
package zalroria.zalrirex.app.view.accountkit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.zalrirex.stream.GsonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.soundcloud.android.crop.Crop;
import com.selvoza.simple.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.dialog.RelateUserDialog;
import zalroria.zalrirex.app.view.dialog.StandardDialog;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.ConnectUsingAccountKitResponse;
import zalroria.zalrirex.data.session.response.ImageUser;
import zalroria.zalrirex.data.session.response.UpdateAccountKitInfoResponse;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.utils.KeyboardUtils;
import zalroria.zalrirex.utils.ResUtils;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

/**
 * Receives the presenter's callbacks; the presenter is injected, and initActivity gives it this
 * view before the first request, because the presenter's subscribers call getView().
 */
public class InformationAccounkitActivity extends BaseActivity implements InformationAccounkitView {

    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.radioMale)
    RadioButton radioMale;
    @BindView(R.id.radioFemale)
    RadioButton radioFemale;
    @BindView(R.id.layoutCover)
    RelativeLayout layoutCover;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.lnPlayOnline)
    RelativeLayout lnPlayOnline;
    @Inject
    InformationAccounkitPresenter informationAccounkitPresenter;
    /**
     * Read from the "accessToken" intent extra; it stays null when the intent has no extras and is
     * passed on to the presenter as it is.
     */
    String accessToken;
    /**
     * Avatar URL to submit; null means no avatar yet, which updateInfo and checkBack both treat as
     * an incomplete profile. It is set from the server user's profileImageLink or after an
     * upload's database write succeeds.
     */
    String downloadUrl = null;

    /**
     * mAuth and mAuthListener come from BaseActivity; the listener is attached here and detached
     * in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mAuth.addAuthStateListener(mAuthListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mAuthListener != null) {
            mAuth.removeAuthStateListener(mAuthListener);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_information_accounkit;
    }


    @Override
    public void initActivity() {
        lnPlayOnline.setVisibility(View.GONE);
        informationAccounkitPresenter.setView(this);
        name.setText(ResUtils.getString(this, R.string.accountkit_title));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            accessToken = extras.getString("accessToken");
        }
        // The sign-in request starts at once; its result arrives in connectUsingAccountKitSuccess,
        // or in connectUsingAccountKitFailed on error.
        informationAccounkitPresenter.connectUsingAccountKit(this, accessToken);


        // Both listeners write straight into MainActivity.mainUser and only on the checked state,
        // so unchecking one button never clears the gender. They also fire when initValueUser
        // calls setChecked, which copies the server's gender into mainUser.
        radioMale.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                MainActivity.mainUser.gender = "male";
            }
        });

        radioFemale.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                MainActivity.mainUser.gender = "female";
            }
        });

    }

    /**
     * A null response shows the generic error, and a status other than "OK" shows the server's
     * message. On "OK" the fields are filled, and then either the related-user dialog or
     * confirmFacebookLogin follows.
     */
    @Override
    public void connectUsingAccountKitSuccess(ConnectUsingAccountKitResponse connectUsingAccountKitResponse) {
        if (connectUsingAccountKitResponse != null) {
            if ("OK".compareTo(connectUsingAccountKitResponse.status) == 0) {
                Utils.displayMessage(this, getResources().getString(R.string.msg_success_connect_facebook));
                if (connectUsingAccountKitResponse.user != null) {
                    initValueUser(connectUsingAccountKitResponse.user);
                }
                if (connectUsingAccountKitResponse.relatedUsers != null && connectUsingAccountKitResponse.relatedUsers.size() > 0) {
                    // The copy keeps the response's own list unchanged when the current user is
                    // added; for example, levels 3, 7 and 5 end up ordered 7, 5, 3 for the dialog.
                    ArrayList<User> users = new ArrayList<>(connectUsingAccountKitResponse.relatedUsers);
                    users.add(connectUsingAccountKitResponse.user);
                    // Highest level first
                    Collections.sort(users, (first, second) -> second.level.compareTo(first.level));
                    new RelateUserDialog(InformationAccounkitActivity.this, connectUsingAccountKitResponse.user, users).show();
                } else {
                    confirmFacebookLogin(connectUsingAccountKitResponse.user);
                }
            } else {
                Utils.displayMessage(this, connectUsingAccountKitResponse.message);
            }
        } else {
            Utils.displayMessage(this, getResources().getString(R.string.msg_error_connect_facebook));
        }
    }

    @Override
    public void connectUsingAccountKitFailed() {

    }

    /**
     * On "OK" the avatar reload flag is set, and the saved discover list is reset to empty when
     * the stored last facebook id differs from the current user's. Then mainUser and its id are
     * stored, so the next comparison sees this user, post-login info is requested and the screen
     * closes. A null response does nothing.
     */
    @Override
    public void updateAccountKitInfoSuccess(UpdateAccountKitInfoResponse updateAccountKitInfoResponse) {
        if (updateAccountKitInfoResponse != null) {
            if ("OK".compareTo(updateAccountKitInfoResponse.status) == 0) {
                SharedPreferencesUtils.getSharedPreferencesUtils().setReloadAvatarUser(true);
                if (SharedPreferencesUtils.getSharedPreferencesUtils().getLastFacebookId().compareTo(MainActivity.mainUser.facebookId) != 0) {
                    SharedPreferencesUtils.getSharedPreferencesUtils().setDiscover(GsonUtils.serialize(new ArrayList<>()));
                }
                SharedPreferencesUtils.getSharedPreferencesUtils().setMainUser(GsonUtils.serialize(MainActivity.mainUser));
                SharedPreferencesUtils.getSharedPreferencesUtils().setLastFacebookId(MainActivity.mainUser.facebookId);


                MainActivity.zalrirexPlayer.getInformationAfterLogin();
                InformationAccounkitActivity.this.finish();
            } else {
                Utils.displayMessage(this, updateAccountKitInfoResponse.message);
            }
        }
    }

    @Override
    public void updateAccountKitInfoFailed() {

    }

    /**
     * Each field that the server filled with a non-empty value is shown and disabled, so the user
     * can edit only the missing ones; downloadUrl takes the link even when it is null.
     */
    public void initValueUser(User user) {
        downloadUrl = user.profileImageLink;
        if (user.profileImageLink != null) {
            Glide.with(getApplicationContext()).load(user.profileImageLink)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle))
                    .into(avatar);
        } else {
            Glide.with(getApplicationContext()).load(R.drawable.facebook_user)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle))
                    .into(avatar);

        }
        // The avatar is the tap target for picking an image, so the picker can only be opened when
        // the server gave no image link.
        if (user.profileImageLink != null && !TextUtils.isEmpty(user.profileImageLink)) {
            avatar.setEnabled(false);
        } else {
            avatar.setEnabled(true);
        }

        edtName.setText(user.name);
        if (user.name != null && !TextUtils.isEmpty(user.name)) {
            edtName.setEnabled(false);
        } else {
            edtName.setEnabled(true);
        }

        // Any non-empty gender other than "female" checks Male, and both buttons are then locked.
        if (user.gender != null && !TextUtils.isEmpty(user.gender)) {
            if (user.gender.compareTo("female") == 0) {
                radioFemale.setChecked(true);
            } else {
                radioMale.setChecked(true);
            }

            radioFemale.setEnabled(false);
            radioMale.setEnabled(false);
        } else {
            radioFemale.setEnabled(true);
            radioMale.setEnabled(true);
        }
    }


    /**
     * The back buttons and the system back key all go through checkBack, so leaving always passes
     * its completeness check.
     */
    @OnClick({R.id.lnBack, R.id.btnBack})
    void btnBack() {
        checkBack();
    }

    /**
     * The picker's result returns to onActivityResult with Crop.REQUEST_PICK.
     */
    @OnClick(R.id.avatar)
    void avatar() {
        Crop.pickImage(this);
    }

    @OnClick(R.id.btnDone)
    void btnDone() {
        updateInfo();
    }

    /**
     * Tapping this layout only hides the keyboard for the name field.
     */
    @OnClick(R.id.lnAccounkit)
    void lnAccounkit() {
        KeyboardUtils.hideKeyboard(this, edtName);
    }

    @Override
    public void onBackPressed() {
        checkBack();
    }

    /**
     * Checks run in order: avatar, then empty name, then a trimmed length of at least 6; for
     * example, "  Anna  " trims to "Anna" (4 characters) and gets the minimum-length message. Once
     * all checks pass, the avatar, trimmed name and a default gender of "male" go into mainUser.
     * Glide's disk cache is cleared on the background thread and its memory cache in onPostExecute
     * on the main thread, and only after both does the update request go out.
     */
    @SuppressLint("StaticFieldLeak")
    void updateInfo() {

        KeyboardUtils.hideKeyboard(this, edtName);
        if (downloadUrl == null) {
            Utils.displayMessage(this, getString(R.string.accountkit_avatar_error));
            return;
        }
        if (edtName.getText().toString().trim().compareTo("") == 0) {
            Utils.displayMessage(this, getString(R.string.accountkit_name_error));
            return;
        }
        if (edtName.getText().toString().trim().length() < 6) {
            Utils.displayMessage(this, getString(R.string.accountkit_name_min_length));
            return;
        }
        MainActivity.mainUser.profileImageLink = downloadUrl;
        MainActivity.mainUser.name = edtName.getText().toString().trim();
        if (MainActivity.mainUser.gender == null) {
            MainActivity.mainUser.gender = "male";
        }
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                Glide.get(InformationAccounkitActivity.this).clearDiskCache();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                Glide.get(InformationAccounkitActivity.this).clearMemory();
                informationAccounkitPresenter.updateAccountKitInfo(InformationAccounkitActivity.this, MainActivity.mainUser.facebookId, MainActivity.mainUser.password, MainActivity.mainUser);
            }

        }.execute();
    }

    /**
     * If the profile is incomplete (no avatar, or a trimmed name of fewer than 6 characters), back
     * asks the user to confirm leaving. Confirming clears facebookId, saves mainUser and closes
     * the screen. Otherwise back submits the form the same way Done does.
     */
    void checkBack() {
        // This condition is the same one updateInfo checks, so the else branch reaches updateInfo
        // only with input that passes its validation.
        if (downloadUrl == null || edtName.getText().toString().trim().compareTo("") == 0
                || edtName.getText().toString().trim().length() < 6)
            new StandardDialog(this, getString(R.string.accountkit_not_login)).setConfirmClickListener(new StandardDialog.OnConfirmClickListener() {
                @Override
                public void onClick() {
                    // Confirming keeps mainUser but without a facebookId before it is saved.
                    if (MainActivity.mainUser != null)
                        MainActivity.mainUser.facebookId = null;
                    SharedPreferencesUtils.getSharedPreferencesUtils().setMainUser(GsonUtils.serialize(MainActivity.mainUser));
                    InformationAccounkitActivity.this.finish();
                }
            });
        else {
            updateInfo();
        }
    }

    /**
     * A picked image is cropped to a 400x400 square written to the file "cropped" in
     * MainActivity.ikarafolder, so every pick reuses that file. The crop result is then uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        switch (requestCode) {
            case Crop.REQUEST_PICK:
                if (resultCode == Activity.RESULT_OK) {
                    if (result != null) {
                        Uri destination = Uri.fromFile(new File(MainActivity.ikarafolder, "cropped"));
                        Crop.of(result.getData(), destination).asSquare().withAspect(400, 400).start(this);
                    }
                }
                break;

            case Crop.REQUEST_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    if (result != null) {
                        // facebookId is the key for both the storage path and the database node,
                        // so without it the cropped image is dropped with no message.
                        if (MainActivity.mainUser.facebookId == null) {
                            return;
                        }
                        // The cover stays visible for the whole upload chain. It is hidden only
                        // when the chain ends; on any failure an error message is shown.
                        layoutCover.setVisibility(View.VISIBLE);
                        Uri file = Uri.fromFile(new File(Crop.getOutput(result).getPath()));
                        StorageMetadata metadata = new StorageMetadata.Builder()
                                .setContentType("image/jpeg")
                                .build();
                        StorageReference storageRef = FirebaseStorage.getInstance().getReference();
                        StorageReference photoRef = storageRef.child(MainActivity.mainUser.facebookId).child("photos/" + file.getLastPathSegment());
                        // Rethrowing makes the chained task fail, so an upload error reaches the
                        // else branch below instead of requesting a URL.
                        photoRef.putFile(file, metadata).continueWithTask(task -> {
                            // Forward any exceptions
                            if (!task.isSuccessful()) {
                                throw task.getException();
                            }
                            // Request the public download URL
                            return photoRef.getDownloadUrl();
                        }).addOnCompleteListener(task -> {
                            if (task.isSuccessful()) {
                                // Upload succeeded
                                Uri downloadUri = task.getResult();
                                // The record goes under zalrirex/users/<facebookId>/avatar/<push
                                // key>. downloadUrl changes only after this write succeeds, so a
                                // failed write leaves the previous avatar in place.
                                DatabaseReference imageReference = FirebaseDatabase.getInstance()
                                        .getReference("zalrirex/users")
                                        .child(MainActivity.mainUser.facebookId + "").child("avatar");
                                String key = imageReference.push().getKey();
                                ImageUser imageUser = new ImageUser();
                                imageUser.imageUrl = downloadUri.toString();
                                imageUser.idRef = key;
                                imageUser.pathStorage = MainActivity.mainUser.facebookId + "/photos/" + file.getLastPathSegment();
                                imageReference.child(key)
                                        .setValue(imageUser.toMap(), (error, ref) -> {
                                            if (error == null) {
                                                layoutCover.setVisibility(View.GONE);
                                                downloadUrl = downloadUri.toString();
                                                Glide.with(getApplicationContext()).load(downloadUri)
                                                        .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle))
                                                        .into(avatar);
                                            } else {
                                                layoutCover.setVisibility(View.GONE);
                                                Utils.displayMessage(this, error.getMessage());
                                            }
                                        });
                            } else {
                                layoutCover.setVisibility(View.GONE);
                                Utils.displayMessage(this, task.getException() != null ? task.getException().getMessage() : getString(R.string.accountkit_avatar_error));
                            }
                        });
                        break;
                    }
                }
        }
    }
}

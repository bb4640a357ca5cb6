/*
 * Shows a set of share targets for one Recording and sends its onlineRecordingUrl to whichever
 * target is tapped. The constructor inflates the layout and routes every row and button to
 * onClick. It also builds the Facebook ShareDialog, so the context must be a BaseActivity. onClick
 * picks a branch by view id, hands the URL to an Intent, the clipboard or shareFacebook, and then
 * dismisses. Any exception inside a branch is logged to Crashlytics and the dialog stays open. A
 * static flag shared by every instance stops show() from opening a second copy until dismiss()
 * clears it.
 */
package zalroria.zalrirex.app.view.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.crashlytics.android.Crashlytics;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.MessageDialog;
import com.facebook.share.widget.ShareDialog;
import com.selvoza.simple.R;

import java.util.List;

import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.PendingRequest;
import zalroria.zalrirex.data.session.response.Recording;

public class ShareRecordingDialog extends Dialog implements android.view.View.OnClickListener {
    /**
     * Shared by the whole class, not per instance: show() sets it and only dismiss() clears it, so
     * while one ShareRecordingDialog is open, show() on any other instance does nothing.
     */
    private static boolean showed = false;
    // Create a context variable to hold the Context.
    Context mContext;
    /**
     * Supplies the URL, song name, message and yourName to every share branch; each branch that
     * reads song checks it for null, but nothing checks the recording itself.
     */
    Recording currentRecording;

    /**
     * Created once in initShareDialog and reused by shareFacebook on the WALLPOST path and on the
     * AUTOWALLPOST path without permission.
     */
    ShareDialog shareDialog;

    private String ADDITIONAL_PERMISSIONS = "publish_actions";


    public ShareRecordingDialog(Context context, Recording recording) {
        super(context);
        this.currentRecording = recording;
        this.mContext = context;
        // 'Window.FEATURE_NO_TITLE' - Used to hide the title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent background
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Inflate our XMl layout as our view(UI)
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent; every findViewById below must find its id in share_dialog,
        // or the setOnClickListener calls throw NullPointerException.
        LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.share_dialog,null) ;
        LinearLayout lnShareFacebook = (LinearLayout) layout.findViewById(R.id.lnShareFacebook);
        LinearLayout lnShareMessenger = (LinearLayout) layout.findViewById(R.id.lnShareMessenger);
        LinearLayout lnShareEmail = (LinearLayout) layout.findViewById(R.id.lnShareEmail);
        LinearLayout lnShareNative = (LinearLayout) layout.findViewById(R.id.lnShareNative);
        LinearLayout lnCopyLink = (LinearLayout) layout.findViewById(R.id.lnCopyLink);
        LinearLayout lnShareExit = (LinearLayout) layout.findViewById(R.id.lnShareExit);
        LinearLayout lnShareZalo = (LinearLayout) layout.findViewById(R.id.lnShareZalo);

        Button btnShareFacebook = (Button) layout.findViewById(R.id.btnShareFacebook);
        Button btnShareMessenger = (Button) layout.findViewById(R.id.btnShareMessenger);
        Button btnShareEmail = (Button) layout.findViewById(R.id.btnShareEmail);
        Button btnShareNative = (Button) layout.findViewById(R.id.btnShareNative);
        Button btnCopyLink = (Button) layout.findViewById(R.id.btnCopyLink);
        Button btnShareExit = (Button) layout.findViewById(R.id.btnShareExit);
        Button btnShareZalo = (Button) layout.findViewById(R.id.btnShareZalo);

        setContentView(layout);
        // Each target has both a row and a button, and both ids map to the same case in onClick,
        // so tapping either one gives the same result.
        lnShareFacebook.setOnClickListener(this);
        lnShareMessenger.setOnClickListener(this);
        lnShareEmail.setOnClickListener(this);
        lnShareNative.setOnClickListener(this);
        lnCopyLink.setOnClickListener(this);
        lnShareExit.setOnClickListener(this);
        lnShareZalo.setOnClickListener(this);

        btnShareFacebook.setOnClickListener(this);
        btnShareMessenger.setOnClickListener(this);
        btnShareEmail.setOnClickListener(this);
        btnShareNative.setOnClickListener(this);
        btnCopyLink.setOnClickListener(this);
        btnShareExit.setOnClickListener(this);
        btnShareZalo.setOnClickListener(this);


        // Runs inside the constructor, so a context that is not a BaseActivity makes construction
        // fail with ClassCastException.
        initShareDialog();

    }

    /**
     * Binds the ShareDialog to the hosting BaseActivity and registers a callback on that
     * activity's callbackManager; the messages below appear only when the share result comes back
     * through that manager, and a cancel shows nothing.
     */
    public void initShareDialog() {
        shareDialog = new ShareDialog(((BaseActivity)mContext));
        shareDialog.registerCallback(((BaseActivity) mContext).callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Utils.displayMessage(mContext, "Shared successfully");
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                Utils.displayMessage(mContext, "Can't share");
            }
        });
    }


    @Override
    public void show(){
        if(!showed) {
            super.show();
            ShareRecordingDialog.showed = true;
        }
    }

    @Override
    public void dismiss(){
        super.dismiss();
        ShareRecordingDialog.showed = false;
    }

    /**
     * Cases come in pairs, button id and row id, so each target has one branch. Each branch calls
     * dismiss() after its action; if the action throws, the outer catch skips that dismiss and the
     * dialog stays up.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {

                case R.id.btnShareZalo:
                case R.id.lnShareZalo: {
                    // When Utils.isAppInstalled reports the package missing, an error message is
                    // shown instead, and the dialog still closes below.
                    if(Utils.isAppInstalled(mContext, "com.zing.zalo")) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");

                        intent.putExtra(Intent.EXTRA_TEXT, currentRecording.onlineRecordingUrl);
                        // Lists every activity that accepts a plain-text ACTION_SEND and keeps
                        // only the one whose class name matches exactly; if none matches, nothing
                        // is launched and the dialog closes without a message.
                        List<ResolveInfo> resInfo = mContext.getPackageManager().queryIntentActivities(intent, 0);

                        for (ResolveInfo info : resInfo) {
                            if ("com.zing.zalo.ui.TempShareViaActivity".compareTo(info.activityInfo.name) == 0) {
                                ActivityInfo activity = info.activityInfo;
                                ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                                // Setting the component sends the intent straight to the matched
                                // activity with no chooser; FLAG_ACTIVITY_NEW_TASK lets it start
                                // from a context that is not an activity, and the break stops
                                // after the first launch.
                                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                intent.setComponent(name);
                                mContext.startActivity(intent);
                                break;
                            }
                        }
                    } else {
                        Utils.displayMessage(mContext, R.string.msg_error_zalo_not_exist);
                    }
                    dismiss();
                    break;
                }
                case R.id.btnCopyLink:
                case R.id.lnCopyLink: {
                    // Below API 11 only the older android.text.ClipboardManager exists, so the URL
                    // is set as plain text; from API 11 on, a ClipData is built instead.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(currentRecording.onlineRecordingUrl);
                    } else {
                        android.content.ClipboardManager clipboard =(android.content.ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clip label is the song name, or null when the recording has no song;
                        // the copied text is the URL either way.
                        ClipData clip = ClipData.newPlainText(currentRecording.song != null ? currentRecording.song.songName : null, currentRecording.onlineRecordingUrl);
                        clipboard.setPrimaryClip(clip);
                    }
                    Utils.displayMessage(mContext, R.string.msg_success_already_copy_to_clipboard);
                    dismiss();
                    break;
                }

                case R.id.btnShareFacebook:
                case R.id.lnShareFacebook: {
                    // Caption is set only when a song exists; description falls back to the
                    // common_tobeupdate string when message is null. The Messenger branch below
                    // builds the same fields.
                    PendingRequest request = new PendingRequest();
                    request.link = currentRecording.onlineRecordingUrl;

                    if(currentRecording.song != null)
                        request.caption = currentRecording.song.songName;

                    if(currentRecording.message != null)
                        request.description = currentRecording.message;
                    else
                        request.description = mContext.getString(R.string.common_tobeupdate);

                    shareFacebook(request, "WALLPOST", null);
                    dismiss();
                    break;
                }

                case R.id.btnShareMessenger:
                case R.id.lnShareMessenger: {
                    PendingRequest request = new PendingRequest();
                    request.link = currentRecording.onlineRecordingUrl;

                    if(currentRecording.song != null)
                        request.caption = currentRecording.song.songName;

                    if(currentRecording.message != null)
                        request.description = currentRecording.message;
                    else
                        request.description = mContext.getString(R.string.common_tobeupdate);
                    // Any type other than "AUTOWALLPOST" or "WALLPOST" reaches the MessageDialog
                    // branch of shareFacebook, so "MESSENGER" selects it by falling through.
                    shareFacebook(request, "MESSENGER", null);
                    dismiss();
                    break;
                }

                case R.id.btnShareEmail:
                case R.id.lnShareEmail: {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // message/rfc822 limits the chooser to apps that handle email; the recipient
                    // array holds one empty address, so the user fills in the To field.
                    intent.setType("message/rfc822");
                    intent.putExtra(Intent.EXTRA_EMAIL  , new String[]{""});
                    // A null song becomes an empty string, so songName is never read from null;
                    // yourName is appended as it is.
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Bài thu: "+(currentRecording.song != null ? currentRecording.song.songName : "") +" - Trình bày: "+currentRecording.yourName);
                    intent.putExtra(Intent.EXTRA_TEXT   , currentRecording.onlineRecordingUrl);
                    // If no app can take the chooser intent, the ActivityNotFoundException is
                    // caught here, so the error message appears and the dialog still closes.
                    try {
                        mContext.startActivity(Intent.createChooser(intent, "Send mail..."));
                    } catch (ActivityNotFoundException ex) {
                        Utils.displayMessage(mContext, R.string.msg_error_no_email_client);
                    }
                    dismiss();
                    break;
                }

                case R.id.btnShareExit:
                case R.id.lnShareExit: {
                    // If the first dismiss throws, hide() takes the window off screen; the second
                    // dismiss runs outside this inner try, so a repeated failure goes to the outer
                    // catch.
                    try {
                        dismiss();
                    } catch (Exception ex){
                        hide();
                    }
                    dismiss();
                    break;
                }

                case R.id.btnShareNative:
                case R.id.lnShareNative: {
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.putExtra(Intent.EXTRA_TEXT, currentRecording.onlineRecordingUrl);
                    share.setType("text/plain");
                    // There is no chooser and no local try here; if no app accepts the intent, the
                    // exception goes to the outer catch and the dismiss below is skipped.
                    mContext.startActivity(share);
                    dismiss();
                    break;
                }

                default:
                    break;
            }
        } catch (Exception ex) {
            // Only the exception message is logged, not the stack trace, and the user is shown
            // nothing.
            Crashlytics.log(ex.getMessage());
        }
    }


    // FACEBOOK SHARING
    public void shareFacebook(PendingRequest request, String type, List<String> friendIds) {
        // Builds one ShareLinkContent from the request and routes it by type. "AUTOWALLPOST" posts
        // through ShareApi when the token holds publish_actions and otherwise uses the
        // ShareDialog; "WALLPOST" uses the ShareDialog; any other value uses MessageDialog.
        // friendIds goes to setPeopleIds and is null from both callers here.
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentTitle(request.caption)
                .setContentDescription(request.description)
                .setContentUrl(Uri.parse(request.link))
                .setPeopleIds(friendIds)
                .setImageUrl(Uri.parse(request.picture))
                .build();
        if(type.equals("AUTOWALLPOST")){
            // ShareApi posts without showing any UI, so its own callback reports the result, not
            // the one registered in initShareDialog.
            if(canPublish()) {
                ShareApi.share(content, new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        Utils.displayMessage(mContext, mContext.getResources().getString(R.string.msg_success_post_facebook));
                    }

                    @Override
                    public void onCancel() {
                        Utils.displayMessage(mContext, mContext.getResources().getString(R.string.msg_success_cancel_post_facebook));
                    }

                    @Override
                    public void onError(FacebookException error) {
                        Utils.displayMessage(mContext, error.getMessage());
                    }
                });
            } else {
                // Without publish permission the same content goes to the interactive ShareDialog;
                // if that dialog cannot show either, nothing happens.
                if(ShareDialog.canShow(ShareLinkContent.class)){
                    shareDialog.show(content);
                }
            }
        } else if (type.equals("WALLPOST")) {
            if(ShareDialog.canShow(ShareLinkContent.class)){
                shareDialog.show(content);
            } else {
                // StandardDialog.setConfirmClickListener calls show(), so setting the listener is
                // what displays this prompt; confirming opens the store listing for the Facebook
                // app.
                StandardDialog standardDialog = new StandardDialog(mContext, mContext.getString(R.string.msg_info_must_use_facebook));
                standardDialog.setConfirmClickListener(new StandardDialog.OnConfirmClickListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(
                                "market://details?id=com.facebook.katana"));
                        mContext.startActivity(intent);
                    }
                });
            }
        } else {
            if(MessageDialog.canShow(ShareLinkContent.class)){
                // MessageDialog.show is static and no callback is registered for it, so no success
                // or error message follows a Messenger share.
                MessageDialog.show(((BaseActivity) mContext), content);
            } else {
                // Same prompt as the WALLPOST fallback, except that confirming opens the store
                // listing for Messenger.
                StandardDialog standardDialog = new StandardDialog(mContext, mContext.getString(R.string.msg_info_must_use_facebook));
                standardDialog.setConfirmClickListener(new StandardDialog.OnConfirmClickListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(
                                "market://details?id=com.facebook.orca"));
                        mContext.startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Returns true only when a current access token exists and its granted permissions contain
     * ADDITIONAL_PERMISSIONS; with no logged-in token it returns false.
     */
    private boolean canPublish() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null && accessToken.getPermissions().contains(ADDITIONAL_PERMISSIONS)) {
            return true;
        } else {
            return false;
        }
    }

}

/*
 * Shows one user image full screen and lets the user page through a list of images, save the
 * current one to local storage, or delete it from Firebase. initActivity reads the current image,
 * its index and the list from the intent extras, then loads the image with Glide while the
 * progress bar is visible; the navigation handlers move position, refresh the arrow buttons and
 * reload. Saving first reads the stored file's size from Firebase Storage metadata, then downloads
 * the image URL on an AsyncTask and feeds percentage progress to a dialog. Deletion removes the
 * storage object, then the database entry, and returns the deleted image to the caller with
 * RESULT_OK.
 */
package zalroria.zalrirex.app.view.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.selvoza.simple.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.UUID;

import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.dialog.StandardDialog;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.user.ImageFragment;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.ImageUser;
import zalroria.zalrirex.utils.ResUtils;

public class DisplayImageActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_display_image;
    }

    @BindView(R.id.btnDeleteImage)
    Button btnDeleteImage;
    @BindView(R.id.imgDisplay)
    ImageView imgDisplay;
    /**
     * Image currently on screen; btnNext and btnPrev replace it, and the save and delete handlers
     * act on whichever image it holds at that moment.
     */
    ImageUser imageUser;
    @BindView(R.id.lnImage)
    LinearLayout lnImage;
    /**
     * Tracks whether the lnImage panel is visible; a tap on the image changes it only when
     * imageUser.isDelete is true.
     */
    boolean isShowDetail;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.btnSaveImage)
    Button btnSaveImage;
    @BindView(R.id.btnPrev)
    Button btnPrev;
    @BindView(R.id.btnNext)
    Button btnNext;
    private ProgressDialog mProgressDialog;
    /**
     * Images the user can page through, replaced by the intent extra arrImg; position indexes into
     * this list.
     */
    private ArrayList<ImageUser> arrImage = new ArrayList<>();
    int position;
    /**
     * Assigned on the background thread during a save and read in onPostExecute to report the
     * folder the image went to.
     */
    File myDir;

    @Override
    public void initActivity() {
        // Expects the launching intent to carry the extras imageUser, positionSample and arrImg.
        Bundle bundle = getIntent().getExtras();
        imageUser = (ImageUser) bundle.getSerializable("imageUser");
        position = bundle.getInt("positionSample");
        arrImage = (ArrayList<ImageUser>) bundle.getSerializable("arrImg");

        // Both listener callbacks hide the progress bar and return false, so Glide still delivers
        // the drawable or the failure to imgDisplay itself.
        Glide.with(this).load(this.imageUser.imageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        }).into(imgDisplay);

        // The action panel starts hidden for images whose isDelete is false and shown otherwise,
        // with isShowDetail set to match.
        if (!this.imageUser.isDelete) {
            lnImage.setVisibility(View.GONE);
        } else {
            lnImage.setVisibility(View.VISIBLE);
            isShowDetail = true;
        }
        refreshButtonImage();
    }

    /**
     * Shows only the arrows that lead somewhere: with 3 images, position 0 shows Next only, 1
     * shows both, 2 shows Prev only; a list of 0 or 1 images hides both.
     */
    void refreshButtonImage() {
        if (arrImage.size() > 1) {
            if (position == arrImage.size() - 1) {
                btnPrev.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.GONE);
            }
            if (position == 0) {
                btnPrev.setVisibility(View.GONE);
                btnNext.setVisibility(View.VISIBLE);
            }

            if (position != 0 && position != arrImage.size() - 1) {
                btnPrev.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.VISIBLE);
            }
        } else {
            btnPrev.setVisibility(View.GONE);
            btnNext.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.btnNext)
    void btnNext() {
        // Clamped to the last index, so a click at the end reloads the same image instead of
        // reading past the list.
        position++;
        if (position > arrImage.size() - 1) position = arrImage.size() - 1;
        refreshButtonImage();
        // The bar is shown before loading and hidden by either listener callback. The lnImage
        // panel and isShowDetail keep their state; only the next tap checks them against the new
        // image.
        progressBar.setVisibility(View.VISIBLE);
        imageUser = arrImage.get(position);
        Glide.with(this).load(this.imageUser.imageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        }).into(imgDisplay);
    }

    @OnClick(R.id.btnPrev)
    void btnPrev() {
        // Clamped at 0 in the same way btnNext clamps at the last index.
        position--;
        if (position < 0) position = 0;
        refreshButtonImage();

        progressBar.setVisibility(View.VISIBLE);
        imageUser = arrImage.get(position);
        Glide.with(this).load(this.imageUser.imageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        }).into(imgDisplay);
    }

    @OnClick(R.id.imgDisplay)
    void imgDisplay() {
        // A tap does nothing for images whose isDelete is false; otherwise it flips the panel and
        // the flag together.
        if (imageUser.isDelete) {
            if (!isShowDetail) {
                isShowDetail = true;
                lnImage.setVisibility(View.VISIBLE);
            } else {
                isShowDetail = false;
                lnImage.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.lnSaveImage, R.id.btnSaveImage})
    void btnSaveImage() {
        // Each save creates a new dialog; it is cancelable and determinate, and gets its 0 to 100
        // scale once the metadata arrives.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(this.getResources().getString(R.string.msg_info_progress_save_image));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();

        // Metadata is fetched first to learn the file size in bytes, which the download loop needs
        // to turn bytes read into a percentage.
        StorageReference storageRef = FirebaseStorage.getInstance().getReference();
        storageRef.child(imageUser.pathStorage).getMetadata().addOnSuccessListener(new OnSuccessListener<StorageMetadata>() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public void onSuccess(StorageMetadata storageMetadata) {
                final long lenghtOfFile = storageMetadata.getSizeBytes();
                mProgressDialog.setMax(100);
                new AsyncTask<Integer, Integer, Integer>() {
                    Exception error;

                    @Override
                    protected Integer doInBackground(Integer... integers) {
                        try {
                            int count;
                            URL url = new URL(imageUser.imageUrl);
                            URLConnection conection = url.openConnection();
                            conection.setRequestProperty("Accept-Encoding", "identity");
                            conection.connect();
                            // Files go under MainActivity.ikarafolder/saved_images; mkdirs creates
                            // any missing folders and leaves an existing one as it is.
                            myDir = new File(MainActivity.ikarafolder + "/saved_images");
                            myDir.mkdirs();

                            // A random UUID name makes each save a new file, so the exists check
                            // matters only on a name collision.
                            String fname = "Image-" + UUID.randomUUID() + ".jpg";
                            File file = new File(myDir, fname);
                            if (file.exists())
                                file.delete();

                            try (InputStream input = new BufferedInputStream(url.openStream());
                                 OutputStream output = new FileOutputStream(file)) {

                                byte data[] = new byte[1024];

                                long total = 0;
                                // Example: a 2048-byte file read in two 1024-byte chunks publishes
                                // 1024/2048*100 = 50, then 100. When the metadata size is 0, no
                                // progress is published and no division by zero happens.
                                while ((count = input.read(data)) != -1) {
                                    total += count;
                                    if (lenghtOfFile != 0)
                                        publishProgress((int) ((double) total / lenghtOfFile * 100.0));
                                    output.write(data, 0, count);
                                }
                                output.flush();
                            }
                        } catch (Exception ex) {
                            // Any failure while connecting, reading or writing ends here and is
                            // reported once the task finishes.
                            error = ex;
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Integer integer) {
                        super.onPostExecute(integer);
                        // The dialog closes once the file is written and closed, or once an
                        // error ends the download.
                        mProgressDialog.dismiss();
                        // The error text is shown as is; on success the message is formatted with
                        // the folder path, not the file name.
                        if (error != null) {
                            Utils.displayMessage(DisplayImageActivity.this, error.toString());
                        } else {
                            Utils.displayMessage(DisplayImageActivity.this, String.format(ResUtils.getString(DisplayImageActivity.this, R.string.msg_info_save_image), myDir.getAbsolutePath()));
                        }
                    }

                    @Override
                    protected void onProgressUpdate(Integer... values) {
                        super.onProgressUpdate(values);
                        // Runs on the main thread, so the dialog can be updated here.
                        mProgressDialog.setProgress(values[0]);
                    }
                }.execute();
            }
        }).addOnFailureListener(e -> {
            // When the metadata lookup fails, no download starts; the dialog closes and the error
            // is shown.
            mProgressDialog.dismiss();
            Utils.displayMessage(DisplayImageActivity.this, e.toString());
        });
    }

    @OnClick({R.id.btnDeleteImage, R.id.lnDeleteImage})
    void btnDeleteImage() {
        // Deletion runs in order: confirm, remove the stored file, then clear the database entry
        // under zalrirex/users/<facebookId>/images/<idRef>.
        final StandardDialog standardDialog = new StandardDialog(this, getString(R.string.msg_info_confirm_deleting_image));
        standardDialog.setConfirmClickListener(() -> {

            // Both isFirst flags are set as soon as the user confirms, before the deletion runs
            // and whether or not it succeeds.
            ImageFragment.isFirst = true;
            ImageUserActivity.isFirst = true;
            StorageReference storageReference = FirebaseStorage.getInstance().getReference();
            // The database entry is cleared only after the storage delete succeeds; a storage
            // failure only shows the error and leaves the activity open.
            storageReference.child(imageUser.pathStorage).delete().addOnSuccessListener(aVoid -> FirebaseDatabase.getInstance().getReference("zalrirex/users").
                    child(MainActivity.mainUser.facebookId + "").child("images").child(imageUser.idRef).
                    setValue(null, (databaseError, databaseReference) -> {
                        // This callback runs on database errors too: only the success message
                        // depends on databaseError, while removal from zalrirexPlayer, the
                        // RESULT_OK result carrying the deleted image and finish happen either
                        // way.
                        if (databaseError == null) {
                            Utils.displayMessage(DisplayImageActivity.this, getString(R.string.msg_info_confirm_deleting_image_success));
                        }
                        MainActivity.zalrirexPlayer.removeImage(imageUser);
                        Intent intent = new Intent();
                        intent.putExtra("imageUser", imageUser);
                        setResult(RESULT_OK, intent);
                        finish();
                    })).addOnFailureListener(e -> {
                Utils.displayMessage(DisplayImageActivity.this, e.toString());
            });
        });
    }

    /**
     * Android creates activities through a public no-argument constructor; all setup happens in
     * initActivity.
     */
    public DisplayImageActivity() {
    }

}

/*
 * Shows a paged grid of a user's images and keeps it in step with the Realtime Database and
 * Firebase Storage. initActivity hands dataList to ImageAdapter and calls reloadImage, whose value
 * query is answered by GetAllImageListener. That listener adds the page, keeps the last shown
 * entry in photoNode as the cursor for the next page, detaches itself and attaches
 * GetOneImageListener to the newest entry so later additions are inserted near the top.
 * EndlessScrollListener calls reloadImage again near the end of the grid while the last page was
 * full. A picked image (request 5) is uploaded to Storage and its link written through
 * showOneImage, and a result for request 9 drops the returned image from the grid.
 */
package zalroria.zalrirex.app.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.selvoza.simple.R;

import java.io.File;
import java.util.ArrayList;

import zalroria.zalrirex.app.view.adapter.ImageAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.main.user.MyInfomationFragment;
import zalroria.zalrirex.common.AutofitRecyclerView;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.ImageUser;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.utils.ResUtils;

/**
 * Grid of a user's images, read from zalrirex/users/<facebookId>/images in the Realtime Database.
 * Pages are ordered by dateTime and hold up to limitPage entries each.
 */
public class ImageUserActivity extends BaseActivity {

    /**
     * Shared with ImageAdapter, which receives this same list, so every change here is followed by
     * notifyDataSetChanged. Each page is added newest first after the entries already shown, and
     * on the owner's own grid index 0 holds the ADDIMAGE tile.
     */
    public ArrayList<ImageUser> dataList = new ArrayList<>();
    /**
     * Child count of the last page read. EndlessScrollListener asks for another page only when it
     * equals 10, so a page of 7 ends paging.
     */
    public long lastLengthOfResult = 0;

    /**
     * Images node being read: reloadImage points it at the passed user, or at mainUser when no
     * user was passed, while showOneImage always points it at mainUser.
     */
    DatabaseReference photoRef;
    /**
     * Last entry of dataList after a page arrives, used as the paging cursor; null makes
     * reloadImage clear the list and start from the newest entries.
     */
    ImageUser photoNode;

    /**
     * Page query, replaced on each reloadImage; its value listener is removed once the page is
     * handled.
     */
    Query queryRef;
    /**
     * Query for the single newest entry, watched for added children after each page.
     */
    Query queryRefSon;

    @BindView(R.id.listView)
    AutofitRecyclerView listView;

    @BindView(R.id.emptyView)
    RelativeLayout emptyView;

    @BindView(R.id.progressBarLoading)
    ProgressBar loadingProgressBar;

    /**
     * Set by reloadImage and cleared when the page result arrives. The scroll listener starts no
     * further page while it is true.
     */
    public boolean loading;

    private ImageAdapter adapter;

    /**
     * Page size passed to limitToLast; the paging checks compare against the literal 10, so both
     * must change together.
     */
    int limitPage = 10;

    @BindView(R.id.tvErrorText1)
    TextView tvErrorText1;

    @BindView(R.id.tvErrorText2)
    TextView tvErrorText2;

    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;

    @BindView(R.id.name)
    TextView name;

    /**
     * User from the intent extra "user"; when it is null, mainUser's images are shown.
     */
    User user;

    @Override
    protected void onResume() {
        super.onResume();
        Utils.setSoundbaronImage(this, imgPlayOnline);
    }

    /**
     * Assumes the grid's layout manager is a GridLayoutManager, as the cast requires.
     */
    public void scrollToTop() {
        ((GridLayoutManager) listView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
    }

    /**
     * Reads the optional user extra, sets the empty-state texts (the second only when the passed
     * user is mainUser), wires the grid and loads the first page. Both listeners are created
     * before reloadImage because it attaches getAllImageListener at once. Any exception goes to
     * Utils.handleException and leaves the screen partly set up.
     */
    @Override
    public void initActivity() {
        try {
            name.setText(ResUtils.getString(this,R.string.main_user_image));
            Bundle args = getIntent().getExtras();
            if (args != null) {
                user = (User) args.getSerializable("user");
            }
            tvErrorText1.setText(R.string.msg_empty_no_image);
            if (MainActivity.mainUser.facebookId != null) {
                if (user != null && user.facebookId != null) {
                    if (user.facebookId.compareTo(MainActivity.mainUser.facebookId) == 0) {
                        tvErrorText2.setText(R.string.msg_empty_des_image);
                    }

                }
            }
            listView.setHasFixedSize(true);
            adapter = new ImageAdapter(this, dataList, user);
            listView.setItemAnimator(new DefaultItemAnimator());
            listView.addOnScrollListener(new EndlessScrollListener());
            listView.setAdapter(adapter);
            getAllImageListener = new GetAllImageListener();
            getOneImageListener = new GetOneImageListener();
            reloadImage();
        } catch (Exception ex) {
            Utils.handleException(ex);
        }
    }

    /**
     * Queries one page ordered by dateTime, clearing dataList for the first. With photoNode set,
     * the page ends at photoNode.dateTime - 1, so only entries older than the last shown one are
     * read and appended.
     */
    public void reloadImage() {
        loading = true;
        if (photoNode == null) {
            dataList.clear();
        }
        if (user != null) {
            photoRef = FirebaseDatabase.getInstance().getReference("zalrirex/users").child("" + user.facebookId).child("images");
        } else {
            if (MainActivity.mainUser.facebookId != null) {
                photoRef = FirebaseDatabase.getInstance().getReference("zalrirex/users").child("" + MainActivity.mainUser.facebookId).child("images");
            }
        }
        // Queries run only when mainUser has a facebookId, even when another user is viewed;
        // otherwise loading stops and the empty view shows with no query made.
        if (MainActivity.mainUser != null && MainActivity.mainUser.facebookId != null) {
            if (photoNode == null) {
                // First page: the last limitPage entries by dateTime under a fixed upper bound.
                // addValueEventListener keeps listening until onDataChange removes it.
                queryRef = photoRef.orderByChild("dateTime").limitToLast(limitPage).endAt("999999999999999");
                queryRef.addValueEventListener(getAllImageListener);
            } else {
                // For example, if the last shown entry has dateTime 5000, this page is the 10
                // entries with the highest dateTime at or below 4999.
                queryRef = photoRef.orderByChild("dateTime").limitToLast(limitPage).endAt(photoNode.dateTime - 1);
                queryRef.addValueEventListener(getAllImageListener);
            }
        } else {
            loadingProgressBar.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the player on the current recording of the shared MainActivity player.
     */
    @OnClick({R.id.imgPlayOnline, R.id.lnPlayOnline})
    void lnPlayOnline() {
        Utils.showPlayer(this, MainActivity.zalrirexPlayer.currentRecording);
    }

    @OnClick({R.id.lnBack, R.id.btnBack})
    void btnBack() {
        finish();
    }

    /**
     * Static, so shared by every instance; true means the next onChildAdded reports the newest
     * entry already in the page and is skipped.
     */
    public static boolean isFirst = false;

    /**
     * Writes a new image record under mainUser, whatever user is being viewed. push() supplies a
     * unique key that is also stored as idRef, and the grid is updated later by
     * GetOneImageListener when the record appears; clearing isFirst first makes that listener take
     * the next added child. A success message shows only when the write returns no error.
     */
    public void showOneImage(String link, String pathStorage) {
        isFirst = false;
        photoRef = FirebaseDatabase.getInstance().getReference("zalrirex/users").child("" + MainActivity.mainUser.facebookId).child("images");
        String key = photoRef.push().getKey();
        ImageUser im = new ImageUser();
        im.imageUrl = link;
        im.idRef = key;
        im.isDelete = true;
        im.pathStorage = pathStorage;
        photoRef.child(key).setValue(im.toMap(), (databaseError, databaseReference) -> {
            if (databaseError == null) {
                Utils.displayMessage(ImageUserActivity.this, R.string.msg_success_send_image);
            }
        });
    }

    /**
     * Removes the first entry whose idRef matches; entries without idRef, such as the ADDIMAGE
     * tile, are skipped. With no match the list is unchanged, but the grid is still refreshed.
     */
    public void removeImage(ImageUser imageUser) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).idRef != null) {
                if (imageUser.idRef.compareTo(dataList.get(i).idRef) == 0) {
                    dataList.remove(i);
                    break;
                }
            }

        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Asks for the next page as the grid nears its end.
     */
    private class EndlessScrollListener extends RecyclerView.OnScrollListener {
        // The minimum amount of items to have below your current scroll position
        // before loading more.
        private int visibleThreshold = 5;

        public EndlessScrollListener() {
        }

        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            int totalItemCount = ((GridLayoutManager) view.getLayoutManager()).getItemCount();
            int firstVisibleItem = ((GridLayoutManager) view.getLayoutManager()).findFirstVisibleItemPosition();
            int lastVisibleItem = ((GridLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition();
            // For example, with 20 items, first visible 8 and last visible 16, 20 - 16 = 4 is at
            // most 8 + 5, so a page is requested, provided none is loading and the last page was
            // full.
            if (!loading && totalItemCount - lastVisibleItem <= firstVisibleItem + visibleThreshold) {
                if (lastLengthOfResult == 10) {
                    reloadImage();
                }

            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView view, int scrollState) {
        }
    }

    GetOneImageListener getOneImageListener;

    /**
     * Handles entries added after a page has loaded. isDelete and the Storage-host filter follow
     * GetAllImageListener, but the entry goes to index 0 when another user is viewed and to index
     * 1 otherwise, so the owner's ADDIMAGE tile stays first.
     */
    private class GetOneImageListener implements ChildEventListener {
        @Override
        public void onChildAdded(DataSnapshot dataSnapshot, String s) {
            if (!isFirst) {
                ImageUser imageUser = dataSnapshot.getValue(ImageUser.class);
                if (user != null) {
                    if (MainActivity.mainUser.facebookId != null) {
                        if (user.facebookId.compareTo(MainActivity.mainUser.facebookId) != 0) {
                            imageUser.isDelete = false;
                        } else {
                            imageUser.isDelete = true;
                        }
                    } else {
                        imageUser.isDelete = true;
                    }
                } else {
                    imageUser.isDelete = true;
                }
                imageUser.idRef = dataSnapshot.getKey();

                if (imageUser.imageUrl.contains("firebasestorage.googleapis.com")) {
                    if (user != null) {
                        if (MainActivity.mainUser.facebookId != null) {
                            if (user.facebookId.compareTo(MainActivity.mainUser.facebookId) != 0) {
                                dataList.add(0, imageUser);
                            } else {
                                dataList.add(1, imageUser);
                            }
                        } else {
                            dataList.add(1, imageUser);
                        }
                    } else {
                        dataList.add(1, imageUser);
                    }
                }
                adapter.notifyDataSetChanged();
            }
            // Reset on every call, so only the first call after a page load is skipped.
            isFirst = false;
        }

        @Override
        public void onChildChanged(DataSnapshot dataSnapshot, String s) {

        }

        @Override
        public void onChildRemoved(DataSnapshot dataSnapshot) {

        }

        @Override
        public void onChildMoved(DataSnapshot dataSnapshot, String s) {

        }

        @Override
        public void onCancelled(DatabaseError databaseError) {

        }
    }

    GetAllImageListener getAllImageListener;

    /**
     * Handles one page result, then hands over to GetOneImageListener.
     */
    private class GetAllImageListener implements ValueEventListener {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            // Children arrive in ascending dateTime; inserting each at the page start leaves the
            // newest first.
            int insertAt = dataList.size();
            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                ImageUser imageUser = snapshot.getValue(ImageUser.class);
                // isDelete is false only when a user was passed whose facebookId differs from
                // mainUser's; in every other case it is true.
                if (user != null) {
                    if (MainActivity.mainUser.facebookId != null) {
                        if (user.facebookId.compareTo(MainActivity.mainUser.facebookId) != 0) {
                            imageUser.isDelete = false;
                        } else {
                            imageUser.isDelete = true;
                        }
                    } else {
                        imageUser.isDelete = true;
                    }
                } else {
                    imageUser.isDelete = true;
                }

                imageUser.idRef = snapshot.getKey();
                // Entries whose imageUrl lacks the Firebase Storage host are dropped, so a page
                // can add fewer entries than its child count.
                if (imageUser.imageUrl.contains("firebasestorage.googleapis.com")) {
                    dataList.add(insertAt, imageUser);
                }
            }
            loadingProgressBar.setVisibility(View.GONE);

            // On the owner's own grid an ADDIMAGE tile is put at index 0 once; the check keeps
            // later pages from adding a second one.
            if (user != null) {
                if (MainActivity.mainUser.facebookId != null) {
                    if (user.facebookId.compareTo(MainActivity.mainUser.facebookId) == 0) {
                        boolean check = false;
                        if (dataList.size() > 0) {
                            if (dataList.get(0).imageUrl != null) {
                                if (dataList.get(0).imageUrl.compareTo("ADDIMAGE") == 0) {
                                    check = true;
                                }
                            }
                        }
                        if (!check) {
                            ImageUser im = new ImageUser();
                            im.imageUrl = "ADDIMAGE";
                            dataList.add(0, im);
                        }

                    }
                }

            }

            // Counted before filtering, so a page of 10 children keeps paging on even when some
            // were dropped.
            lastLengthOfResult = dataSnapshot.getChildrenCount();
            if (lastLengthOfResult < 10) {
                photoNode = null;
            }
            // A non-empty list sets isFirst so the child listener skips the entry it reports on
            // attach, and its last entry becomes the next cursor.
            if (dataList.size() != 0) {
                isFirst = true;
                emptyView.setVisibility(View.GONE);
                photoNode = dataList.get(dataList.size() - 1);
            } else {
                isFirst = false;
                emptyView.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
            loading = false;
            // Removing the listener makes each page a one-time read; the child query below then
            // watches the newest entry.
            queryRef.removeEventListener(this);
            queryRefSon = photoRef.orderByChild("dateTime").limitToLast(1).endAt("999999999999999");
            queryRefSon.addChildEventListener(getOneImageListener);
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            // Shows the database error text; loading stays true, so scrolling requests no further
            // page.
            Utils.displayMessage(ImageUserActivity.this, databaseError.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each listener is detached when its query and the listener exist.
        if (queryRef != null && getAllImageListener != null) {
            queryRef.removeEventListener(getAllImageListener);
        }
        if (queryRefSon != null && getOneImageListener != null) {
            queryRefSon.removeEventListener(getOneImageListener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 5 carries a picked image and request 9 an image to drop from the grid; other
        // codes are ignored.
        if (requestCode == 5 && resultCode == RESULT_OK && data != null) {
            try {
                Uri contentUri = data.getData();
                String[] projection = {MediaStore.Images.Media.DATA};

                // Resolves the content URI to a file path through the media DATA column, and that
                // file is what gets uploaded.
                Cursor cursor = getContentResolver().query(contentUri, projection,
                        null, null, null);
                cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(projection[0]);
                String filePath = cursor.getString(columnIndex);
                cursor.close();


                Uri uri = Uri.fromFile(new File(filePath));

                StorageMetadata metadata = new StorageMetadata.Builder()
                        .setContentType("image/jpeg")
                        .build();
                StorageReference storyRef = FirebaseStorage.getInstance().getReference().child(MainActivity.mainUser.facebookId);

                StorageReference photoRef = storyRef.child("photos/" + uri.getLastPathSegment());
                UploadTask uploadTask = photoRef.putFile(uri, metadata);
                ProgressDialog dialog = new ProgressDialog(this);
                dialog.setMessage(getString(R.string.msg_info_upload_image));
                dialog.show();

                // Rethrowing the upload error makes the chained task fail, so no record is
                // written; otherwise the chain yields the download URL.
                uploadTask.continueWithTask(task -> {
                    if (!task.isSuccessful()) {
                        throw task.getException();
                    }
                    return photoRef.getDownloadUrl();
                }).addOnCompleteListener(task -> {
                    // The dialog closes on success and failure alike.
                    dialog.dismiss();
                    if (task.isSuccessful()) {
                        Uri downloadUri = task.getResult();
                        showOneImage(downloadUri.toString(), MainActivity.mainUser.facebookId + "/photos/" + uri.getLastPathSegment());
                        // The link is also passed to MyInfomationFragment when it is the fragment
                        // in content_frame.
                        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);

                        if (currentFragment != null & currentFragment instanceof MyInfomationFragment) {
                            ((MyInfomationFragment) currentFragment).showOneImage(downloadUri.toString(), MainActivity.mainUser.facebookId + "/photos/" + uri.getLastPathSegment());
                        }
                    }
                });
            } catch (Exception ex) {
                Utils.handleException(ex);
            }

            return;
        }
        if (requestCode == 9 && resultCode == RESULT_OK) {
            // The finishing activity returns the image as the serializable extra "imageUser".
            removeImage((ImageUser) data.getSerializableExtra("imageUser"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_user;
    }
}

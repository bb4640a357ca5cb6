/*
 * Shows a paged, newest-first list of images stored in the Firebase Realtime Database under
 * zalrirex/users/<facebookId>/images, for the user passed in the arguments or else for the main
 * user. reloadImage queries one page by dateTime. GetAllImageListener then appends that page, adds
 * an ADDIMAGE tile on the own list, stores the paging cursor in photoNode, and attaches
 * GetOneImageListener to the newest entry so later uploads appear at the top.
 * EndlessScrollListener calls reloadImage near the end of the list when the last page was full.
 * These parts share loading, photoNode, lastLengthOfResult and the static isFirst, and reloadImage
 * needs onCreateView to have created the adapter first.
 */
package zalroria.zalrirex.app.view.user;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.adapter.InformationAdapter;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.ImageUser;
import zalroria.zalrirex.data.session.response.User;

public class ImageFragment extends Fragment {
    /**
     * This fragment's own images, so two instances never mix them. The adapter holds this same
     * list, so every change must be followed by notifyDataSetChanged().
     */
    public ArrayList<ImageUser> dataList = new ArrayList<>();
    /**
     * True from reloadImage until a page arrives; while it is set, the scroll listener requests no
     * further pages.
     */
    public boolean loading;
    /**
     * Child count of the last page; 10 means the page was full and older entries may remain.
     */
    public long lastLengthOfResult = 0;
    @BindView(R.id.listView)
    RecyclerView listView;
    GetAllImageListener getAllImageListener;
    GetOneImageListener getOneImageListener;
    /**
     * Static, so it is shared by every instance. It is set after a page loads so the child
     * listener skips its first onChildAdded, which replays the entry already shown as newest
     * rather than a new upload.
     */
    public static boolean isFirst;
    /**
     * Page size. The checks in onDataChange and the scroll listener compare against a literal 10,
     * so they only agree with this while it stays 10.
     */
    int limitPage = 10;
    private Context context;
    /**
     * Paging cursor: the oldest entry of the last full page. Null means the next load starts again
     * from the newest entry.
     */
    ImageUser photoNode;
    DatabaseReference photoRef;
    Query queryRef, queryRefSon;
    User user;
    private InformationAdapter adapter;

    /**
     * Does nothing before the view is bound; the cast relies on the LinearLayoutManager set in
     * onCreateView.
     */
    public void scrollToTop() {
        if (listView != null) {
            LinearLayoutManager layoutManager = ((LinearLayoutManager) listView.getLayoutManager());
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = this.getActivity();

        Bundle bundle = this.getArguments();

        // Init Fragment level's variable(s) here
        if (bundle != null) {
            // Without a user argument the fragment shows the main user's own list, which gets
            // deletable items and the ADDIMAGE tile.
            user = (User) bundle.getSerializable("user");
        }

        View rootView = inflater.inflate(R.layout.fragment_image, container, false);
        ButterKnife.bind(this, rootView);
        listView.setHasFixedSize(true);
        int spaceHeight = 20;
        adapter = new InformationAdapter(context, dataList, user);
        listView.addItemDecoration(new VerticalSpaceItemDecoration(spaceHeight));
        listView.addOnScrollListener(new EndlessScrollListener());
        listView.setAdapter(adapter);

        getAllImageListener = new GetAllImageListener();
        getOneImageListener = new GetOneImageListener();

        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);

        return rootView;
    }

    public void reloadImage() {
        // Set before querying so scroll events cannot start a second load of the same page.
        loading = true;
        // With no cursor this is a fresh load, so the images already shown are dropped.
        if (photoNode == null) {
            dataList.clear();
        }
        if (user != null) {
            photoRef = FirebaseDatabase.getInstance()
                    .getReference("zalrirex/users")
                    .child("" + user.facebookId)
                    .child("images");
        } else if (MainActivity.mainUser.facebookId != null) {
            photoRef = FirebaseDatabase.getInstance()
                    .getReference("zalrirex/users")
                    .child("" + MainActivity.mainUser.facebookId)
                    .child("images");
        }

        // The query runs only when the main user has an id, even when another user's list is
        // shown; otherwise the list is just redrawn.
        if (MainActivity.mainUser.facebookId != null) {
            if (photoNode == null) {
                // First page: the last limitPage entries by dateTime, taken up to a fixed upper
                // bound.
                queryRef = photoRef
                        .orderByChild("dateTime")
                        .limitToLast(limitPage)
                        .endAt("999999999999999");
                // Registered as a persistent listener, but onDataChange removes it after the first
                // delivery, so each page is read once.
                queryRef.addValueEventListener(getAllImageListener);
            } else {
                // Next page ends just below the cursor; e.g. a cursor dateTime of 1000 gives
                // endAt(999), so the cursor entry is not fetched again.
                queryRef = photoRef
                        .orderByChild("dateTime")
                        .limitToLast(limitPage)
                        .endAt(photoNode.dateTime - 1);
                queryRef.addValueEventListener(getAllImageListener);
            }
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    public void showOneImage(String imageUrl, String pathStorage) {
        // Clears the skip flag so the child listener inserts this new entry when it arrives.
        isFirst = false;
        photoRef = FirebaseDatabase.getInstance()
                .getReference("zalrirex/users")
                .child("" + MainActivity.mainUser.facebookId)
                .child("images");
        // push() creates a new child key locally; it is also stored in the entry as idRef so
        // removeImage can match it.
        String idRef = photoRef.push().getKey();
        ImageUser imageUser = new ImageUser();
        imageUser.imageUrl = imageUrl;
        imageUser.idRef = idRef;
        imageUser.isDelete = true;
        imageUser.pathStorage = pathStorage;

        // A message is shown only on success; the list itself is updated by the child listener,
        // not here.
        photoRef.child(idRef).setValue(imageUser.toMap(), (databaseError, databaseReference) -> {
            if (databaseError == null) {
                Utils.displayMessage(context, this.getString(R.string.msg_success_send_image));
            }
        });
    }

    public void removeImage(ImageUser imageUser) {
        for (int i = 0; i < dataList.size(); i++) {
            // Entries with a null idRef, such as the ADDIMAGE tile, are skipped; only the first
            // match is removed.
            if (dataList.get(i).idRef != null && imageUser.idRef.compareTo(dataList.get(i).idRef) == 0) {
                dataList.remove(i);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each listener is removed when its query and the listener exist.
        if (queryRef != null && getAllImageListener != null) {
            queryRef.removeEventListener(getAllImageListener);
        }
        if (queryRefSon != null && getOneImageListener != null) {
            queryRefSon.removeEventListener(getOneImageListener);
        }
    }

    /**
     * Watches only the newest entry (limitToLast(1)) and inserts images added after the page load;
     * the other callbacks do nothing.
     */
    private class GetOneImageListener implements ChildEventListener {
        @Override
        public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildName) {
            try {
                if (!isFirst) {
                    //process result
                    ImageUser tmp = snapshot.getValue(ImageUser.class);
                    if (tmp == null) {
                        // Returning here skips the reset at the end, so isFirst keeps its value.
                        return;
                    }
                    // Items on another user's list are not deletable; items on the own list are.
                    if (user != null) {
                        tmp.isDelete = false;
                    } else {
                        tmp.isDelete = true;
                    }
                    tmp.idRef = snapshot.getKey();
                    // Load image
                    if (tmp.imageUrl.contains("firebasestorage.googleapis.com")) {
                        if (user != null) {
                            dataList.add(0, tmp);
                        } else {
                            // Index 1 keeps the ADDIMAGE tile at index 0 on the own list, which a
                            // page load has already put there.
                            dataList.add(1, tmp);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                // After the skipped replay, every later child is treated as new.
                isFirst = false;
            } catch (Exception ex) {
                // Any exception from the snapshot or its fields is passed on instead of crashing
                // the listener.
                Utils.handleException(ex);
            }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildName) {

        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot snapshot) {

        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot snapshot, String previousChildName) {

        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    }

    private class GetAllImageListener implements ValueEventListener {
        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            // Cleared before processing, so paging can resume even if this page fails.
            loading = false;
            //Update RecyclerView
            try {
                // The page goes after the items already shown. E.g. with 11 items and children
                // dated 1, 2, 3, each is inserted at 11, which gives 3, 2, 1.
                int insertAt = dataList.size();
                for (DataSnapshot s : snapshot.getChildren()) {
                    //process result
                    ImageUser tmp = s.getValue(ImageUser.class);
                    if (tmp == null) {
                        // A null child ends the whole callback, so the tile, the cursor and the
                        // child listener are not set up for this page.
                        return;
                    }
                    if (user != null) {
                        tmp.isDelete = false;
                    } else {
                        tmp.isDelete = true;
                    }
                    tmp.idRef = s.getKey();
                    // Load image
                    if (tmp.imageUrl.contains("firebasestorage.googleapis.com")) {
                        // Children arrive in ascending dateTime, so inserting each one at the page
                        // start leaves the list newest first.
                        dataList.add(insertAt, tmp);
                    }
                }

                // On the own list an ADDIMAGE tile is put at index 0, unless the first entry
                // already is one.
                boolean addImage = user == null && dataList.size() > 0 && dataList.get(0).imageUrl != null && dataList.get(0).imageUrl.compareTo("ADDIMAGE") == 0;
                if (!addImage && user == null) {
                    ImageUser tmp = new ImageUser();
                    tmp.imageUrl = "ADDIMAGE";
                    dataList.add(0, tmp);
                }

                lastLengthOfResult = snapshot.getChildrenCount();
                // A short page is the last one, so the cursor is cleared.
                if (lastLengthOfResult < 10) {
                    photoNode = null;
                }
                if (dataList.size() != 0) {
                    isFirst = true;
                    if (lastLengthOfResult >= 10) {
                        // The last list item is the oldest one loaded and becomes the next page's
                        // upper bound.
                        photoNode = dataList.get(dataList.size() - 1);
                    }
                } else {
                    isFirst = false;
                }
                adapter.notifyDataSetChanged();
                // Removed after the first result, so later database changes do not append this
                // page again.
                queryRef.removeEventListener(this);
                if (queryRefSon != null) {
                    // Any earlier child listener is detached, so at most one new-image watcher is
                    // active.
                    queryRefSon.removeEventListener(getOneImageListener);
                }
                queryRefSon = photoRef
                        .orderByChild("dateTime")
                        .limitToLast(1)
                        .endAt("999999999999999");
                queryRefSon.addChildEventListener(getOneImageListener);
            } catch (Exception ex) {
                Utils.handleException(ex);
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    }

    private class EndlessScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Number of extra items past the first visible one at which the next page is requested.
         */
        private int visibleThreshold = 5;

        public EndlessScrollListener() {
        }

        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            int totalItemCount = ((LinearLayoutManager) view.getLayoutManager()).getItemCount();
            int firstVisibleItem = ((LinearLayoutManager) view.getLayoutManager()).findFirstVisibleItemPosition();
            // Despite its name, this holds the last visible position, not a count.
            int visibleItemCount = ((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition();

            // E.g. with 21 items, the first visible at 8 and the last at 12: 21-12=9 is at most
            // 8+5=13, so a load is triggered if none is running.
            if (!loading && (totalItemCount - visibleItemCount)
                    <= (firstVisibleItem + visibleThreshold)) {
                // Load the next page only when the last page was full
                if (lastLengthOfResult == 10) {
                    reloadImage();
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView view, int scrollState) {
        }
    }

    /**
     * Adds a fixed gap below every item; onCreateView passes 20, and item offsets are in pixels.
     */
    public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

        private final int verticalSpaceHeight;

        public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
            this.verticalSpaceHeight = verticalSpaceHeight;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the bottom offset is set, so the first item gets no gap above it.
            outRect.bottom = verticalSpaceHeight;
        }
    }
}

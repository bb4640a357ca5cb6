/*
 * Lists the signed-in user's private chats from the Firebase privateChats node and keeps the
 * cached copy in step. initFragment shows the cached list at once and, when a facebookId exists,
 * getPrivateChat runs a one-page query ordered by dateTime. GetAllChatListener merges that page
 * into arrChat, sorts it newest first and records the oldest item in chatNode as the cursor for
 * the next page. It then swaps itself for GetOneChatListener on the single newest child.
 * EndlessScrollListener calls getPrivateChat again near the list end, and ChatHeaderFragment
 * drives removeChat and reloadChat, with every listener attached to the one query held in
 * queryRef.
 */
package zalroria.zalrirex.app.view.main.chat;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import co.zalrirex.stream.GsonUtils;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.Collections;

import zalroria.zalrirex.app.view.adapter.ListChatPrivateAdapter;
import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.ListChatPrivateItem;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

/**
 * Shows the user's private chats from zalrirex/users/<facebookId>/privateChats. The list is shown
 * first from the shared-preferences cache, then filled page by page in order of dateTime, and is
 * re-saved after every change.
 */
public class ChatFragment extends BaseFragment {

    /**
     * Points at this user's privateChats node; it is set only when facebookId is known, which is
     * the same condition getPrivateChat checks before using it.
     */
    public DatabaseReference listPrivateChat;
    /**
     * The same list instance is handed to the adapter in initFragment, so every change is made in
     * place and followed by a notify call; reassigning it after that would leave the adapter
     * showing the old list.
     */
    public ArrayList<ListChatPrivateItem> arrChat = new ArrayList<>();
    @BindView(R.id.listView)
    RecyclerView listView;
    ListChatPrivateAdapter adapter;
    GetAllChatListener getAllChatListener;
    GetOneChatListener getOneChatListener;
    /**
     * Oldest loaded chat, used as the cursor for the next page; null means the next query starts
     * again from the newest chats.
     */
    ListChatPrivateItem chatNode;
    /**
     * The query currently listened to: it holds the page listener while a page loads and the
     * single-child listener afterwards, so removeEventListener calls must target it.
     */
    Query queryRef;
    /**
     * Insertion index for new items from an older page: the list size after the previous page, so
     * they land after what is already shown until the sort runs.
     */
    int indexLast;
    /**
     * Child count of the last page; EndlessScrollListener only loads more when it equals a full
     * page of 10.
     */
    public long lastLengthOfResult = 0;
    /**
     * True from a page request until its result or error arrives, which keeps scroll events from
     * starting overlapping page loads.
     */
    public boolean loading;
    int limitPage = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chatprivate;
    }

    /**
     * Jumps to the first row; any failure, such as a layout manager of another type, goes to
     * Utils.handleException.
     */
    public void scrollToTop() {
        try {
            ((LinearLayoutManager) listView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    @Override
    public void initFragment() {
        getAllChatListener = new GetAllChatListener();
        getOneChatListener = new GetOneChatListener();
        // The cached list is shown before any network result; a null cache becomes an empty list
        // so the adapter and later merges always have a list.
        arrChat = SharedPreferencesUtils.getSharedPreferencesUtils().getChatList();
        if (arrChat == null) {
            arrChat = new ArrayList<>();
        }
        adapter = new ListChatPrivateAdapter(getActivity(), arrChat);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        listView.addOnScrollListener(new EndlessScrollListener());
        listView.setLayoutManager(llm);
        listView.setAdapter(adapter);
        // Without a facebookId there is no node to query, so only the cached list is shown and the
        // load-more state is switched on at once.
        if (MainActivity.mainUser.facebookId != null) {
            listPrivateChat = FirebaseDatabase.getInstance().getReference("zalrirex/users").child(MainActivity.mainUser.facebookId).child("privateChats");
            getPrivateChat();
        } else {
            adapter.setIsLoadmore(true);
        }
    }

    /**
     * Requests up to limitPage chats ordered by dateTime and hands the result to
     * GetAllChatListener. The first page (chatNode null) ends at a fixed upper bound. Later pages
     * end at chatNode.dateTime - 1, so a cursor of 5000 asks for the 10 newest chats at 4999 or
     * below and never repeats the cursor item.
     */
    public void getPrivateChat() {
        adapter.setIsLoadmore(false);
        if (MainActivity.mainUser.facebookId != null) {
            loading = true;
            if (chatNode == null) {
                queryRef = listPrivateChat.orderByChild("dateTime").limitToLast(limitPage).endAt("999999999999999");
                queryRef.addValueEventListener(getAllChatListener);
            } else {
                // Detach the live single-child listener before queryRef is replaced, otherwise it
                // would keep firing on a query no longer tracked.
                if (queryRef != null) {
                    queryRef.removeEventListener(getOneChatListener);
                }
                queryRef = listPrivateChat.orderByChild("dateTime").limitToLast(limitPage)
                        .endAt(chatNode.dateTime - 1L);
                queryRef.addValueEventListener(getAllChatListener);
            }
        }
    }

    /**
     * Drops chats whose friendUserId matches the user's facebookId, refreshing the adapter and the
     * cache after each removal.
     */
    public void removeChat(User user) {
        for (int i = 0; i < arrChat.size(); i++) {
            if (user.facebookId.equals(arrChat.get(i).friendUserId)) {
                arrChat.remove(arrChat.get(i));
                adapter.notifyDataSetChanged();
                SharedPreferencesUtils.getSharedPreferencesUtils().setChatList(GsonUtils.serialize(arrChat));
            }
        }
    }

    /**
     * Replaces the chat with the same friendUserId and moves it to the top by swapping it with
     * index 0; the former top item takes its old slot and no sort follows. With no match the list
     * is unchanged but is still redrawn and saved.
     */
    public void reloadChat(ListChatPrivateItem chatPrivateItem) {
        for (int i = 0; i < arrChat.size(); i++) {
            if (chatPrivateItem.friendUserId.equals(arrChat.get(i).friendUserId)) {
                arrChat.set(i, chatPrivateItem);
                Collections.swap(arrChat, i, 0);
                break;
            }
        }
        adapter.notifyDataSetChanged();
        SharedPreferencesUtils.getSharedPreferencesUtils().setChatList(GsonUtils.serialize(arrChat));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are only detached when a query exists; clearing chatNode makes a later
        // getPrivateChat on this instance start from the newest page.
        if (queryRef != null && getAllChatListener != null && getOneChatListener != null) {
            chatNode = null;
            queryRef.removeEventListener(getAllChatListener);
            queryRef.removeEventListener(getOneChatListener);
        }
    }

    /**
     * Handles one page result: it merges the page, sorts, moves the cursor and saves, then
     * switches queryRef to a live listener on the newest chat.
     */
    private class GetAllChatListener implements ValueEventListener {

        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            ListChatPrivateItem listChatPrivateItem;
            for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                listChatPrivateItem = postSnapshot.getValue(ListChatPrivateItem.class);
                // A child that cannot be read as a ListChatPrivateItem ends the whole callback, so
                // the sort, the cache save and the listener switch below are skipped.
                if (listChatPrivateItem == null) {
                    return;
                }
                // The child key is the friend's id and is also kept as idRef; matching with
                // contains and indexOf goes through ListChatPrivateItem.equals.
                listChatPrivateItem.friendUserId = postSnapshot.getKey();
                listChatPrivateItem.idRef = postSnapshot.getKey();
                // Known chats are replaced in place; new ones from an older page go at indexLast
                // and new ones from the first page go to the front, and the sort then fixes the
                // order.
                if (chatNode != null) {
                    if (arrChat.contains(listChatPrivateItem)) {
                        arrChat.set(arrChat.indexOf(listChatPrivateItem), listChatPrivateItem);
                    } else {
                        arrChat.add(indexLast, listChatPrivateItem);
                    }
                } else {
                    if (arrChat.contains(listChatPrivateItem)) {
                        arrChat.set(arrChat.indexOf(listChatPrivateItem), listChatPrivateItem);
                    } else {
                        arrChat.add(0, listChatPrivateItem);
                    }
                }
            }
            // Newest first, the reverse of ascending dateTime, so dateTimes 30, 10, 20 end up as
            // 30, 20, 10.
            Collections.sort(arrChat, Collections.reverseOrder((o1, o2) -> Double.compare(o1.dateTime,
                    o2.dateTime)));

            lastLengthOfResult = dataSnapshot.getChildrenCount();
            if (arrChat.size() != 0) {
                // After the sort the last item is the oldest and becomes the next page's cursor.
                chatNode = arrChat.get(arrChat.size() - 1);
                indexLast = arrChat.size();
            }
            adapter.setIsLoadmore(true);

            // A page with fewer than 2 children clears the cursor, so a further getPrivateChat
            // would query the first page again.
            if (lastLengthOfResult < 2) {
                chatNode = null;
            }
            SharedPreferencesUtils.getSharedPreferencesUtils().setChatList(GsonUtils.serialize(arrChat));
            loading = false;
            adapter.notifyDataSetChanged();

            // The page listener removes itself so the value query stops. A child listener on
            // limitToLast(1) then receives the current newest chat and each chat that later
            // becomes the newest.
            queryRef.removeEventListener(getAllChatListener);
            queryRef.removeEventListener(getOneChatListener);

            queryRef = listPrivateChat.orderByChild("dateTime").limitToLast(1)
                    .endAt("999999999999999");
            queryRef.addChildEventListener(getOneChatListener);
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {
            Utils.handleException(databaseError.toException());
            loading = false;
            adapter.setIsLoadmore(true);
        }
    }

    /**
     * Keeps the list live after a page: it adds or replaces the newest chat and passes edits to
     * reloadChat. Removal, move and cancel events change nothing.
     */
    private class GetOneChatListener implements ChildEventListener {

        @Override
        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, String s) {
            ListChatPrivateItem listChatPrivateItem;
            try {
                listChatPrivateItem = dataSnapshot.getValue(ListChatPrivateItem.class);
                if (listChatPrivateItem == null) {
                    return;
                }
                listChatPrivateItem.friendUserId = dataSnapshot.getKey();
                listChatPrivateItem.idRef = dataSnapshot.getKey();
                // Same merge rule as the first page: replace a matching chat, otherwise insert it
                // at the front, then sort newest first and save.
                if (arrChat.indexOf(listChatPrivateItem) > -1) {
                    arrChat.set(arrChat.indexOf(listChatPrivateItem), listChatPrivateItem);
                } else {
                    arrChat.add(0, listChatPrivateItem);
                }
                adapter.notifyDataSetChanged();
                Collections.sort(arrChat, Collections.reverseOrder((o1, o2) -> Double.compare(o1.dateTime,
                        o2.dateTime)));
                SharedPreferencesUtils.getSharedPreferencesUtils().setChatList(GsonUtils.serialize(arrChat));
            } catch (Exception e) {
                Utils.handleException(e);
            }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, String s) {
            try {
                ListChatPrivateItem listChatPrivateItem = dataSnapshot.getValue(ListChatPrivateItem.class);
                // Only friendUserId is filled in from the key here before reloadChat moves the
                // chat to the top.
                if (listChatPrivateItem != null) {
                    listChatPrivateItem.friendUserId = dataSnapshot.getKey();
                    reloadChat(listChatPrivateItem);
                }
            } catch (Exception e) {
                Utils.handleException(e);
            }
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, String s) {
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {
        }
    }

    /**
     * Requests the next page when the user scrolls near the end of the list.
     */
    private class EndlessScrollListener extends RecyclerView.OnScrollListener {

        private int visibleThreshold = 5;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            int totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
            int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            int currentLastItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

            // Example: 20 items, first visible 8, last visible 16 gives 20 - 16 = 4, which is at
            // most 8 + 5 = 13, so a page loads if none is in flight and the last page held exactly
            // 10 chats.
            if (!loading && (totalItemCount - currentLastItem) <= (firstVisibleItem + visibleThreshold)
                    && lastLengthOfResult == 10) {
                getPrivateChat();
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        }
    }
}

/*
 * Runs a one-to-one chat between MainActivity.mainUser and the user passed in the launching
 * intent, kept in Firebase Realtime Database under zalrirex/privateChats/<roomId> and each user's
 * zalrirex/users/<id> entry. initActivity builds the room id and then attaches the writeLimit and
 * readLimit listeners. The read-limit callback calls reloadChat, whose GetAllChatListener loads
 * one page of up to limitPage messages and then hands live arrivals and edits over to
 * GetOneChatListener. Scrolling near the top pages in older messages, with chatNode as the cursor
 * and the loading flag allowing only one page request at a time. The block flags under
 * properties/writeLimit decide what sending, the banner and the menu do, and properties/readLimit
 * hides messages up to the time the user deleted the conversation.
 */
package zalroria.zalrirex.app.view.chatprivate;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.zalrirex.stream.GsonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.dialog.BlockChatDialog;
import zalroria.zalrirex.app.view.dialog.StandardDialog;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.user.UserActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.ChatPrivate;
import zalroria.zalrirex.data.session.response.OnlineStatus;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.utils.KeyboardUtils;
import zalroria.zalrirex.utils.ResUtils;

public class ChatPrivateAcitivity extends BaseActivity implements ChatPrivateView {

    /**
     * Starts at the zalrirex/privateChats root and is narrowed to this room's node in
     * initActivity. Every later read and write, including the properties subtree, goes through the
     * narrowed reference.
     */
    public DatabaseReference privateChats;
    public DatabaseReference myListChat;
    public DatabaseReference userListChat;
    /**
     * Messages in ascending dateTime order, shared with the adapter. Older pages are inserted at
     * the front and live messages are appended at the end.
     */
    public ArrayList<ChatPrivate> arrChat = new ArrayList<>();
    /**
     * True from reloadChat until GetAllChatListener answers. The scroll listener starts no page
     * while it is set.
     */
    public boolean loading;
    /**
     * Child count of the last page result, forced to 0 when any message in it fell at or before
     * the read limit. Paging continues only while it equals limitPage.
     */
    public long lastLengthOfResult = 0;
    /**
     * Set by the scroll listener so the page handler keeps the user's place instead of jumping to
     * the newest message.
     */
    boolean isLoadmore;
    /**
     * Read from writeLimit/<peer id>, the node that setWriteLimit writes from this screen.
     */
    boolean isMyBlock;
    /**
     * Read from writeLimit/<signed-in user id>, which this screen never writes.
     */
    boolean isUserBlock;


    @Inject
    ChatPrivatePresenter chatPrivatePresenter;

    @BindView(R.id.timeAgo)
    TextView timeAgo;

    @BindView(R.id.progressBarLoading)
    ProgressBar progressBarLoading;

    @BindView(R.id.lvChat)
    RecyclerView lvChat;

    @BindView(R.id.emojiconEditText)
    EditText emojiconEditText;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.avatar)
    ImageView avatar;

    @BindView(R.id.submitButton)
    Button submitButton;

    @BindView(R.id.contentView)
    RelativeLayout contentView;

    @BindView(R.id.banned)
    ImageView banned;

    /**
     * The position scrolled to most recently. It is recomputed before every scroll.
     */
    private Integer index = 0;

    ChatPrivateAdapter adapter;

    DatabaseReference stateUser;
    StateUser stateUserListener;
    User user;
    GetOneChatListener getOneChatListener;
    GetAllChatListener getAllChatListener;
    /**
     * The block and read-limit listeners, each under the node it watches; removed in onDestroy.
     */
    Map<DatabaseReference, ValueEventListener> limitListeners = new HashMap<>();
    /**
     * Holds the page query while a page loads and the newest-message query afterwards. onDestroy
     * removes both listeners from whichever query it holds at that moment.
     */
    Query queryRef;
    /**
     * The oldest message shown, which serves as the cursor for the next older page. It is null
     * before the first page and after a page shorter than limitPage.
     */
    ChatPrivate chatNode;

    String roomId = "";

    /**
     * 0 until readLimit first answers, USER_NOT_DELETE when no read limit is stored, and otherwise
     * the stored read-limit time. Messages whose dateTime is at or before it are not shown.
     */
    long dateBlock = 0L;

    int USER_NOT_DELETE = 1;
    
    int limitPage = 10; //so dong hien thi tren 1 page khi load cuon trang

    @Override
    public void initActivity() {

        try {
            chatPrivatePresenter.setView(this);
            Bundle extras = getIntent().getExtras();

            if (extras != null) {

                // The caller passes the peer as a Serializable under "user". Every later step
                // dereferences user, and an exception in any step ends setup in the catch at the
                // bottom.
                user = (User) extras.getSerializable("user");
                if (user != null) {

                    name.setText(user.name);

                    RequestOptions options = new RequestOptions().circleCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle);

                    Glide.with(this)
                            .load(user.profileImageLink)
                            .apply(options)

                            .into(avatar);
                }
            }

            setStateUser();


            // A static field shared with other screens. It holds the peer's id while this screen
            // is in front and is set to "" on pause and on back.
            MainActivity.currentUserFacebookId = user.facebookId;

            emojiconEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // The send button is enabled only while the field holds text.
                    if (TextUtils.isEmpty(s.toString())) {
                        submitButton.setEnabled(false);
                    } else {
                        submitButton.setEnabled(true);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            FirebaseDatabase database;
            database = FirebaseDatabase.getInstance();

            privateChats = database.getReference("zalrirex/privateChats");

            // This user's summary entry for the conversation, and below it the peer's entry for
            // the same conversation. submitButton rewrites both after each sent message.
            myListChat = database.getReference("zalrirex/users")
                    .child(MainActivity.mainUser.facebookId)
                    .child("privateChats")
                    .child(user.facebookId);

            userListChat = database.getReference("zalrirex/users")
                    .child(user.facebookId)
                    .child("privateChats")
                    .child(MainActivity.mainUser.facebookId);

            // Keep the newest message visible when the soft keyboard opens
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                try {

                    // The visible frame shrinks while the soft keyboard is open. For example, a
                    // 2000 px root with a visible bottom at 1200 gives 800, which is more than 300
                    // (15 percent), so the list jumps to its last item.
                    Rect r = new Rect();
                    contentView.getWindowVisibleDisplayFrame(r);
                    int screenHeight = contentView.getRootView().getHeight();
                    int keypadHeight = screenHeight - r.bottom;

                    if (keypadHeight > screenHeight * 0.15) {

                        index = adapter.getItemCount() - 1;
                        lvChat.scrollToPosition(index);
                    }
                } catch (Exception e) {
                    Utils.handleException(e);
                }
            });

            // The adapter gets the peer's avatar link and shares arrChat, so every change to
            // arrChat needs a notifyDataSetChanged.
            adapter = new ChatPrivateAdapter(this, arrChat, user.profileImageLink);
            adapter.setChatStatusListener(cp -> {
                // privateChats is read when the callback runs, and by then it points at the room
                // node. The message's key from idRef therefore addresses it inside the room.
                DatabaseReference databaseReference = privateChats.child(cp.idRef).child("status");
                databaseReference.setValue("READ", (databaseError, databaseReference1) -> {
                    if (databaseError == null){
                        adapter.notifyDataSetChanged();
                    }
                });
            });



            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            lvChat.setAdapter(adapter);
            lvChat.setLayoutManager(linearLayoutManager);
            // Pages in older messages as the user scrolls toward the top.
            lvChat.addOnScrollListener(new EndlessScrollListener());

            progressBarLoading.setVisibility(View.VISIBLE);


            // Starts disabled because the field starts empty and the watcher fires only on a
            // change.
            submitButton.setEnabled(false);



            getAllChatListener = new GetAllChatListener();
            getOneChatListener = new GetOneChatListener();


            // Both clients must derive the same room, so the two ids are joined in string order.
            // For example, ids "200" and "100" give "100-200" whichever side opens the chat. The
            // comparison is lexicographic, so "9" sorts after "10".
            if (MainActivity.mainUser.facebookId.compareTo(user.facebookId) > 0) {
                roomId = user.facebookId + "-" + MainActivity.mainUser.facebookId;
            } else {
                roomId = MainActivity.mainUser.facebookId + "-" + user.facebookId;
            }

            privateChats = privateChats.child(roomId);

            // Both calls build on the room-level privateChats set just above. readLimit's first
            // callback is what loads the first page.
            writeLimit();
            readLimit();
        } catch (Exception e) {
            Utils.handleException(e);
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.acitivity_chatprivate;
    }

    @OnClick(R.id.submitButton)
    void submitButton() {

        // When the peer's block flag is set, nothing is sent and a notice dialog opens. Confirming
        // it writes false under the peer's key, which is the node behind isMyBlock.
        if (isUserBlock) {
            new BlockChatDialog(this,
                    ResUtils.getString(ChatPrivateAcitivity.this, R.string.common_notice),
                    String.format(ResUtils.getString(ChatPrivateAcitivity.this, R.string.dialog_user_block_chat_mes), user.name),
                    ResUtils.getString(ChatPrivateAcitivity.this, R.string.common_block),
                    true).setConfirmClickListener(()->{
                setWriteLimit(false);
            });
            
        } else if (isMyBlock) {

            new BlockChatDialog(this,
                    ResUtils.getString(ChatPrivateAcitivity.this, R.string.dialog_unblock_chat),
                    String.format(ResUtils.getString(ChatPrivateAcitivity.this, R.string.dialog_unblock_chat_mes), user.name),
                    ResUtils.getString(ChatPrivateAcitivity.this, R.string.common_unblock),
                    false).setConfirmClickListener(() -> setWriteLimit(false));
        } else {
            // Reached only when neither block flag is set. push() gives each message a new key
            // inside the room.
            String message = emojiconEditText.getText().toString();
            ChatPrivate cp = new ChatPrivate(message, MainActivity.mainUser.facebookId);

            privateChats.push().setValue(cp.toMap(), (databaseError, databaseReference) -> {
                if (databaseError == null) {
                    preparePushNotification(message);
                    // The summaries are written only after the message itself is stored. This
                    // user's entry carries the peer's name and avatar, and the peer's entry
                    // carries this user's name and avatar.
                    myListChat.setValue(cp.toMapLastMessage(true, message, MainActivity.mainUser.facebookId, user.name, user.profileImageLink));
                    userListChat.setValue(cp.toMapLastMessage(false, message, MainActivity.mainUser.facebookId, MainActivity.mainUser.name, MainActivity.mainUser.profileImageLink));
                } else {
                    Utils.displayMessage(this, R.string.msg_error_not_send_message);
                }
            });

            // Cleared right after the push starts, without waiting for the write. message already
            // holds the text for the callback.
            emojiconEditText.getText().clear();
        }

    }

    private void writeLimit() {

        // The peer's key under writeLimit. setWriteLimit writes here.
        DatabaseReference databaseReference = privateChats.child("properties").child("writeLimit").child(user.facebookId);
        limitListeners.put(databaseReference, databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // A missing value leaves the flag as it was.
                if (dataSnapshot.getValue() != null){
                    isMyBlock = (Boolean) dataSnapshot.getValue();

                }

                // The banner shows while either flag is true. Each listener checks the other flag
                // before hiding the banner, so it is hidden only when both are false.
                if (isMyBlock){
                    banned.setVisibility(View.VISIBLE);

                }else if(!isUserBlock){
                    banned.setVisibility(View.GONE);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        }));


        // The signed-in user's key under writeLimit. The same code running on the peer's side
        // writes this key through its own setWriteLimit.
        DatabaseReference databaseReference1 = privateChats.child("properties").child("writeLimit").child(MainActivity.mainUser.facebookId);
        limitListeners.put(databaseReference1, databaseReference1.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                if (dataSnapshot.getValue() != null){
                    isUserBlock = (Boolean) dataSnapshot.getValue();

                }

               if (isUserBlock){
                    banned.setVisibility(View.VISIBLE);

                }else if (!isMyBlock){
                    banned.setVisibility(View.GONE);
               }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        }));

    }

    private void readLimit() {

        // The signed-in user's own read limit, stamped by setReadLimit when the conversation is
        // deleted.
        DatabaseReference databaseReference = privateChats.child("properties").child("readLimit").child(MainActivity.mainUser.facebookId);
        limitListeners.put(databaseReference, databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                if (dataSnapshot.getValue() != null){

                    dateBlock = (Long) dataSnapshot.getValue();

                }else{
                    // With USER_NOT_DELETE, GetAllChatListener accepts every message whatever its
                    // dateTime.
                    dateBlock = USER_NOT_DELETE;
                }

                // Every change to the limit, and the first answer too, runs reloadChat. A failed
                // read also reloads, keeping the dateBlock it already had.
                reloadChat();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                reloadChat();
            }
        }));
    }


    public void preparePushNotification(String message) {

        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("zalrirex/users")
                                                                           .child(user.facebookId)
                                                                          .child("onlineStatus")
                                                                         .child("connected");

        // Used as a one-shot read: the listener removes itself after its first callback. A
        // notification goes out only when the peer's connected flag exists and is false.
        databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                if (dataSnapshot.getValue() != null) {
                    boolean isOnline = (boolean) dataSnapshot.getValue();
                    if (!isOnline && message != null) {
                        chatPrivatePresenter.pushNotification(ChatPrivateAcitivity.this, user.facebookId, message, roomId);
                    }
                }
                databaseReference.removeEventListener(this);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    public void setStateUser() {

        // No listener is attached without a peer id, and timeAgo then keeps its layout text.
        if (user.facebookId != null) {

            stateUserListener = new StateUser();

            stateUser = FirebaseDatabase.getInstance().getReference("zalrirex/users").child(user.facebookId).child("onlineStatus");
            stateUser.addValueEventListener(stateUserListener);

        }

    }

    public void reloadChat() {

        // The flag is cleared at the end of GetAllChatListener.onDataChange.
        loading = true;
        if (chatNode == null) {
            // Because the bound is a string and ordering by child puts numbers before strings,
            // every numeric dateTime falls under it. The query yields the newest limitPage
            // messages.
            queryRef = privateChats.orderByChild("dateTime").limitToLast(limitPage).endAt("999999999999999");
            queryRef.addValueEventListener(getAllChatListener);
        } else {
            // Load the page of messages older than the oldest one shown
            queryRef = privateChats.orderByChild("dateTime").limitToLast(limitPage).endAt(chatNode.dateTime - 1);
            // endAt is inclusive, hence the minus one. For example, with the oldest shown message
            // at 5000 the bound is 4999, and the last limitPage messages up to that time come
            // back.
            queryRef.addValueEventListener(getAllChatListener);
        }
    }

    /**
     * Handles one page result and then detaches itself, so each reloadChat delivers exactly one
     * page before live updates take over.
     */
    private class GetAllChatListener implements ValueEventListener {

        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

            // Both values are captured before the list changes, so the load-more branch can keep
            // the user's place.
            int shownBefore = arrChat.size();
            int lastShown = ((LinearLayoutManager) lvChat.getLayoutManager()).findLastVisibleItemPosition();
            lastLengthOfResult = dataSnapshot.getChildrenCount();
            // Children arrive in ascending dateTime order because the query orders by that child.
            for (DataSnapshot child : dataSnapshot.getChildren()) {
                ChatPrivate chatPrivate = child.getValue(ChatPrivate.class);
                if (chatPrivate != null && chatPrivate.userId != null) {
                    chatPrivate.idRef = child.getKey();
                    // Messages at or before the read limit are skipped. A skipped message zeroes
                    // lastLengthOfResult, which ends paging, since older pages can only be further
                    // past the limit.
                    if (dateBlock == USER_NOT_DELETE || chatPrivate.dateTime > dateBlock) {
                        if (chatNode != null) {
                            // chatNode is the list's first element, so each older message lands
                            // just ahead of it and order is kept. For example, with [C 5000], A
                            // 3000 goes in at 0 and then B 4000 goes in at indexOf(C)=1, giving
                            // [A, B, C].
                            arrChat.add(arrChat.indexOf(chatNode), chatPrivate);
                        } else {
                            arrChat.add(chatPrivate);
                        }
                    } else {
                        lastLengthOfResult = 0;
                    }
                }
            }

            adapter.notifyDataSetChanged();
            index = adapter.getItemCount() - 1;
            if (chatNode != null && isLoadmore) {
                isLoadmore = false;
                // An older page goes in above and keeps the user's place: the message that was
                // last in view stays there.
                index = lastShown + arrChat.size() - shownBefore;
            }
            lvChat.scrollToPosition(index);

            // The new oldest message becomes the cursor for the next page.
            if (arrChat.size() != 0)
                chatNode = arrChat.get(0);
            // A short page means nothing older is left. Clearing the cursor makes a later
            // reloadChat fetch the newest page again.
            if(lastLengthOfResult < limitPage){
                chatNode = null;
            }
            loading = false;
            progressBarLoading.setVisibility(View.GONE);

            // Swaps from the one-shot page listener to the child listener on the newest message.
            // That listener reports the current last message first and then each new one.
            queryRef.removeEventListener(getAllChatListener);
            queryRef = privateChats.orderByChild("dateTime").limitToLast(1).endAt("999999999999999");
            queryRef.addChildEventListener(getOneChatListener);
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    }

    private class EndlessScrollListener extends RecyclerView.OnScrollListener {

        private int visibleThreshold = 5;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            int totalItemCount = recyclerView.getLayoutManager().getItemCount();
            int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

            // Older messages sit at the top, so a load starts when the first visible message is
            // within visibleThreshold of it. The loading flag blocks overlapping requests.
            if (!ChatPrivateAcitivity.this.loading && firstVisibleItem <= visibleThreshold) {
                // Only a full last page means older messages may remain.
                if (ChatPrivateAcitivity.this.lastLengthOfResult == limitPage) {

                    ChatPrivateAcitivity.this.isLoadmore = true;
                    ChatPrivateAcitivity.this.reloadChat();
                }
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

        }
    }

    /**
     * Takes in live changes after the first page: new messages at the end and updates to messages
     * already shown.
     */
    private class GetOneChatListener implements ChildEventListener {

        @Override
        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, String s) {
            ChatPrivate chatPrivate = dataSnapshot.getValue(ChatPrivate.class);
            if (chatPrivate != null && chatPrivate.userId != null) {
                chatPrivate.idRef = dataSnapshot.getKey();

                // Add only new messages sent after the read limit, once that limit has been loaded
                if (arrChat.indexOf(chatPrivate) == -1 && dateBlock != 0 && chatPrivate.dateTime > dateBlock) {
                    arrChat.add(chatPrivate);
                    // Only a message that was added moves the list to the end; the newest one
                    // that each page load hands in again keeps the user's place.
                    index = adapter.getItemCount() - 1;
                    lvChat.scrollToPosition(index);
                }
            }
            // Runs even when nothing was added, so the list is redrawn on each callback.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, String s) {
            ChatPrivate chatPrivate = dataSnapshot.getValue(ChatPrivate.class);
            if (chatPrivate != null && chatPrivate.userId != null) {
                chatPrivate.idRef = dataSnapshot.getKey();
                // Replaces the message in place, for example when the adapter's callback has set
                // its status to READ. Messages not in the list are ignored.
                int index = arrChat.indexOf(chatPrivate);
                if (index > -1) {
                    arrChat.set(index, chatPrivate);
                }
            }
            adapter.notifyDataSetChanged();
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

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so other screens no longer treat this chat as being in front.
        MainActivity.currentUserFacebookId = "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on every resume, because onPause cleared it.
        MainActivity.currentUserFacebookId = user.facebookId;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Removes the listeners in this order. Any exception stops the removals that come
            // after it and goes to Utils.handleException.
            for (Map.Entry<DatabaseReference, ValueEventListener> limit : limitListeners.entrySet()) {
                limit.getKey().removeEventListener(limit.getValue());
            }
            stateUser.removeEventListener(stateUserListener);
            queryRef.removeEventListener(getAllChatListener);
            queryRef.removeEventListener(getOneChatListener);
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, which normally finishes the screen.
        KeyboardUtils.hideKeyboard(this, emojiconEditText);
        MainActivity.currentUserFacebookId = "";
    }

    /**
     * Shows the peer's presence from zalrirex/users/<peer id>/onlineStatus. A missing node shows
     * the no-activity text.
     */
    private class StateUser implements ValueEventListener {

        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            OnlineStatus onlineStatus = dataSnapshot.getValue(OnlineStatus.class);

            if (onlineStatus != null) {
                if (onlineStatus.connected) {
                    timeAgo.setText(getString(R.string.chat_private_online));
                } else {
                    Date date = new Date();
                    // lastOnline is a time in milliseconds, turned into relative text by
                    // Utils.createTimeAgo.
                    date.setTime(onlineStatus.lastOnline);
                    timeAgo.setText(getString(R.string.chat_private_online) + " " + Utils.createTimeAgo(date));
                }
            } else {
                timeAgo.setText(ResUtils.getString(ChatPrivateAcitivity.this, R.string.chat_private_no_activity));
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    }

    @OnClick({R.id.avatar, R.id.name})
    void avatar() {
        Intent intent = new Intent(this, UserActivity.class);
        Bundle args = new Bundle();
        // The peer is passed on under the same "user" key and in the same Serializable form that
        // this screen reads.
        args.putSerializable("user", user);
        intent.putExtras(args);
        startActivity(intent);
    }

    @OnClick({R.id.btnBack, R.id.ivBack})
    void btnBack() {
        onBackPressed();

    }

    @OnClick({R.id.btnMore, R.id.more})
    void btnMore() {

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View content = layoutInflater.inflate(R.layout.item_chat_dialog, null);

        DialogPlus dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(content))
                .create();

        dialogPlus.show();

        LinearLayout lnBanned = content.findViewById(R.id.lnBanned);
        TextView tvStatusBlock = content.findViewById(R.id.tvStatusBlock);
        ImageView imgStatusBlock = content.findViewById(R.id.imgStatusBlock);

        // If the peer has blocked this user, the block row is hidden. Otherwise it offers unblock
        // or block depending on isMyBlock.
        if (isUserBlock) {
            lnBanned.setVisibility(View.GONE);
        } else {

            lnBanned.setVisibility(View.VISIBLE);

            if (isMyBlock) {
                imgStatusBlock.setBackgroundResource(R.drawable.dialog_chat_unblock);
                tvStatusBlock.setText(ResUtils.getString(ChatPrivateAcitivity.this, R.string.common_unblock));

            } else {
                imgStatusBlock.setBackgroundResource(R.drawable.dialog_chat_block);
                tvStatusBlock.setText(ResUtils.getString(ChatPrivateAcitivity.this, R.string.common_block));
            }
        }

        // The icon, the label and the whole row all lead to onBanned.
        imgStatusBlock.setOnClickListener(v -> {
            dialogPlus.dismiss();
            onBanned();
        });
        tvStatusBlock.setOnClickListener(v -> {
            dialogPlus.dismiss();
            onBanned();
        });
        lnBanned.setOnClickListener(v -> {
            dialogPlus.dismiss();
            onBanned();

        });


        LinearLayout lnRemove = content.findViewById(R.id.lnRemove);
        lnRemove.setOnClickListener(v -> {
            dialogPlus.dismiss();

            // Nothing is written until the user confirms in the dialog.
            new StandardDialog(this, getString(R.string.msg_info_delete_converstation)).setConfirmClickListener(() -> {

                // The read limit is stamped once the user confirms. readLimit's listener then
                // reloads with the new limit.
                setReadLimit();

                FirebaseDatabase database = FirebaseDatabase.getInstance();
                DatabaseReference userListChat = database.getReference("zalrirex/users")
                        .child(MainActivity.mainUser.facebookId)
                        .child("privateChats")
                        .child(user.facebookId);


                // Removing this user's summary entry takes the conversation off their list. The
                // messages stay in the room and are hidden only by the read limit.
                userListChat.setValue(null, (databaseError, databaseReference)->{
                    if(databaseError == null){
                        Utils.displayMessage(this, R.string.msg_success_delele_converstation);


                        Bundle args = new Bundle();

                        // The result carries the peer as a Gson string under "user", unlike the
                        // Serializable form this screen receives.
                        args.putString("user", GsonUtils.serialize(user));

                        Intent returnIntent = new Intent();
                        returnIntent.putExtras(args);
                        setResult(RESULT_OK, returnIntent);

                        // Finishes only when the delete succeeded. On failure the screen stays
                        // open and no message is shown.
                        finish();
                    }
                });
            });
        });

    }

    /**
     * Chooses the dialog from the block flags, checked in the same order as submitButton.
     */
    private void onBanned() {

        // Confirming writes false under the peer's key, which clears isMyBlock. isUserBlock stays
        // as it is.
        if (isUserBlock) {
            new BlockChatDialog(this,
                    ResUtils.getString(ChatPrivateAcitivity.this, R.string.common_notice),
                    String.format(ResUtils.getString(ChatPrivateAcitivity.this, R.string.dialog_user_block_chat_mes), user.name),
                    ResUtils.getString(ChatPrivateAcitivity.this, R.string.common_block),
                    true)
                    .setConfirmClickListener(() -> setWriteLimit(false));

        } else if (isMyBlock) {
            new BlockChatDialog(this,
                    ResUtils.getString(ChatPrivateAcitivity.this, R.string.dialog_unblock_chat),
                    String.format(ResUtils.getString(ChatPrivateAcitivity.this, R.string.dialog_unblock_chat_mes), user.name),
                    ResUtils.getString(ChatPrivateAcitivity.this, R.string.common_unblock),
                    false).setConfirmClickListener(() -> setWriteLimit(false));

        } else {
            // Neither side has blocked, so confirming sets the block under the peer's key.
            new BlockChatDialog(this,
                    ResUtils.getString(ChatPrivateAcitivity.this, R.string.dialog_block_chat),
                    String.format(ResUtils.getString(ChatPrivateAcitivity.this, R.string.dialog_block_chat_mes), user.name),
                    ResUtils.getString(ChatPrivateAcitivity.this, R.string.common_block),
                    false).setConfirmClickListener(() -> setWriteLimit(true));
        }
    }

    private void setReadLimit() {

        DatabaseReference databaseReference = privateChats.child("properties").child("readLimit").child(MainActivity.mainUser.facebookId);
        // The server fills in its own time in milliseconds. readLimit's listener then sets
        // dateBlock, and older messages drop out of later page loads.
        databaseReference.setValue(ServerValue.TIMESTAMP);
    }

    private void setWriteLimit(boolean isBlock) {
        DatabaseReference databaseReference = privateChats.child("properties").child("writeLimit").child(user.facebookId);
        // The banner is updated only after the write succeeds. The writeLimit listener also
        // receives the new value.
        databaseReference.setValue(isBlock, (databaseError, dr) -> {
            if (databaseError == null) {
                if (isBlock) {
                    banned.setVisibility(View.VISIBLE);
                } else {
                    banned.setVisibility(View.GONE);
                }
            }
        });
    }
}

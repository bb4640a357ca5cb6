/*
 * Lists chat rooms fetched through ListChatRoomsPresenter. initActivity registers the activity as
 * the presenter's view and binds an adapter to an initially empty list. Every onResume calls
 * refreshData, which asks the presenter for rooms only while the list is null or empty. The
 * presenter answers through getChatRoomSuccess or getChatRoomFailed.
 */
package zalroria.zalrirex.app.view.chatroom;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvoza.simple.R;

import java.util.ArrayList;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.ChatRoomsAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.ChatRoom;
import zalroria.zalrirex.data.session.response.GetChatRoomsResponse;
import zalroria.zalrirex.utils.ResUtils;

public class ListChatRoomsActivity extends BaseActivity implements ListChatRoomsView
{
	@Inject
	ListChatRoomsPresenter listChatRoomsPresenter;

	@BindView(R.id.listView)
	ListView listView;
	@BindView(R.id.progressBarLoading)
	ProgressBar progressBarLoading;
	@BindView(R.id.imgPlayOnline)
	ImageView imgPlayOnline;
	@BindView(R.id.name)
	TextView name;

	/**
	 * This list is replaced on success, not filled. It becomes null if the response carries no
	 * rooms, and the next resume then fetches again.
	 */
	public ArrayList<ChatRoom> chatRooms = new ArrayList<ChatRoom>();
	private ChatRoomsAdapter adapter;

	@Override
	public void initActivity()
	{
		name.setText(ResUtils.getString(this, R.string.main_message_group_chat));
		listChatRoomsPresenter.setView(this);

		adapter = new ChatRoomsAdapter(this);
		listView.setAdapter(adapter);
		adapter.setData(chatRooms);
	}


	@Override
	public int getLayoutId()
	{
		return R.layout.activity_listchatrooms;
	}

	@OnClick({R.id.imgPlayOnline, R.id.lnPlayOnline})
	void lnPlayOnline()
	{
		Utils.showPlayer(this, MainActivity.zalrirexPlayer.currentRecording);
	}

	@OnClick({R.id.lnBack, R.id.btnBack})
	void btnBack()
	{
		finish();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Keeps the screen on while this list is in front.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Utils.setSoundbaronImage(this, imgPlayOnline);
		refreshData();
	}

	protected void loadData()
	{
		progressBarLoading.setVisibility(View.VISIBLE);
		listChatRoomsPresenter.getChatRooms(this);
	}

	public void refreshData()
	{
		// Once rooms are loaded, later resumes show the same list without a new request.
		if(chatRooms == null || chatRooms.size() == 0){
			loadData();
		}
	}

	@Override
	public void getChatRoomSuccess(GetChatRoomsResponse response)
	{
		if(response != null)
		{
			chatRooms = response.chatRooms;
			if(chatRooms != null)
			{
				adapter.setData(chatRooms);
			}
		}

		// The loading bar is hidden whether or not rooms arrived.
		progressBarLoading.setVisibility(View.INVISIBLE);
	}

	@Override
	public void getChatRoomFailed()
	{

	}
}

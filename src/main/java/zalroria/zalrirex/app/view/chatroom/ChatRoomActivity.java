/*
 * Shows a chat room inside a WebView and lets the user post text, image emojis and recordings to
 * it. initActivity reads the room from the launching intent, wires the emoji popup to the edit
 * field, and loads the chat page with the signed-in user's details as query parameters. Every
 * outgoing message ends in the private sendMessage(String), whatever its source, and that method
 * hands it to the page's JavaScript. Recordings come back from a picker activity through
 * onActivityResult and are sent as a tagged text message.
 */
package zalroria.zalrirex.app.view.chatroom;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.zalrirex.stream.GsonUtils;

import com.crashlytics.android.Crashlytics;
import com.selvoza.simple.R;

import github.ankushsachdeva.emojicon.EmojiconEditText;
import github.ankushsachdeva.emojicon.EmojiconsPopup;
import github.ankushsachdeva.emojicon.emoji.Emojicon;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Base64;
import zalroria.zalrirex.common.JavaScriptInterface;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.utils.KeyboardUtils;

@SuppressLint("SetJavaScriptEnabled")
public class ChatRoomActivity extends BaseActivity
{

	@BindView(R.id.emojiconEditText)
	EmojiconEditText emojiconEditText;
	@BindView(R.id.rootView)
	RelativeLayout rootView;
	@BindView(R.id.webView)
	WebView webView;
	@BindView(R.id.emojiButton)
	ImageView emojiButton;
	@BindView(R.id.submitButton)
	ImageView submitButton;
	@BindView(R.id.progressBar)
	ProgressBar progressBar;
	@BindView(R.id.name)
	TextView name;
	@BindView(R.id.lnPlayOnline)
	RelativeLayout lnPlayOnline;
	/**
	 * Created in initActivity; toggleEmojiKeyboard and the popup listeners assume it is already
	 * set.
	 */
	private EmojiconsPopup popup = null;

	/**
	 * If the soft keyboard is up, the popup is shown over it at once. Otherwise the edit field is
	 * focused, the popup is queued to show when the keyboard appears, and the keyboard is opened
	 * after a delay. A call while the popup is showing dismisses it, and the dismiss listener
	 * restores the smiley icon.
	 */
	public void toggleEmojiKeyboard()
	{
		if(!popup.isShowing())
		{
			if(popup.isKeyBoardOpen())
			{
				popup.showAtBottom();
				changeEmojiKeyboardIcon(emojiButton, R.drawable.ic_action_keyboard);
			} else
			{
				emojiconEditText.setFocusableInTouchMode(true);
				emojiconEditText.requestFocus();
				popup.showAtBottomPending();
				KeyboardUtils.showDelayedKeyboard(this, emojiconEditText);
				changeEmojiKeyboardIcon(emojiButton, R.drawable.ic_action_keyboard);
			}
		} else
		{
			popup.dismiss();
		}
	}

	public void sendMessage()
	{
		// The text is copied before the field is cleared, so the message survives the clear.
		CharSequence msg = emojiconEditText.getText().toString();
		emojiconEditText.getText().clear();
		sendMessage(msg.toString());
	}

	/**
	 * Both come from intent extras and stay null when the activity starts without extras; roomName
	 * goes into the chat URL and naturalName into the title.
	 */
	public String roomName;
	public String naturalName;

	@SuppressLint({"ClickableViewAccessibility", "AddJavascriptInterface"})
	@Override
	public void initActivity()
	{
		final Bundle extras = getIntent().getExtras();
		if(extras != null)
		{
			roomName = extras.getString("roomName");
			naturalName = extras.getString("naturalName");
		}

		lnPlayOnline.setVisibility(View.GONE);
		name.setText(naturalName);

		// Returning false lets the WebView still handle the touch after the keyboard is hidden.
		webView.setOnTouchListener((v, event) ->
		{
			KeyboardUtils.hideKeyboard(ChatRoomActivity.this, emojiconEditText);
			return false;
		});

		popup = new EmojiconsPopup(rootView, this);

		popup.setSizeForSoftKeyboard();

		popup.setOnDismissListener(() -> changeEmojiKeyboardIcon(ChatRoomActivity.this.emojiButton, R.drawable.smiley_normal));

		popup.setOnSoftKeyboardOpenCloseListener(new EmojiconsPopup.OnSoftKeyboardOpenCloseListener()
		{

			@Override
			public void onKeyboardOpen(final int keyBoardHeight)
			{
			}

			@Override
			public void onKeyboardClose()
			{
				// The popup occupies the keyboard's space, so it closes together with the
				// keyboard.
				if(popup.isShowing())
					popup.dismiss();
			}
		});

		// Emojis that are image links are sent as image messages, others are inserted into the text
		popup.setOnEmojiconClickedListener((Emojicon emojicon) ->
		{
			if(!emojicon.getEmoji().startsWith("http"))
			{
				try
				{
					if(emojiconEditText == null)
					{
						return;
					}

					// The two selection ends can come in either order, so min and max give the
					// range; for example, start 5 and end 2 replace characters 2 to 5. A negative
					// start means there is no cursor, and the emoji is appended instead.
					final int start = emojiconEditText.getSelectionStart();
					final int end = emojiconEditText.getSelectionEnd();
					if(start < 0)
					{
						emojiconEditText.append(emojicon.getEmoji());
					} else
					{
						emojiconEditText.getText().replace(Math.min(start, end), Math.max(start, end), emojicon.getEmoji(), 0, emojicon.getEmoji().length());
					}
				} catch(final Exception e)
				{
					Crashlytics.logException(e);
					e.printStackTrace();
				}
			} else
			{
				// The "#img#" prefix marks the text as an image link for the page.
				sendMessage("#img#" + emojicon.getEmoji());
			}
		});

		// The popup's backspace button opens the recording picker
		popup.setOnEmojiconBackspaceClickedListener(v ->
		{
			KeyboardUtils.hideKeyboard(ChatRoomActivity.this, emojiconEditText);
			// Request code 3 is the one that onActivityResult checks for the picker's answer.
			startActivityForResult(new Intent(ChatRoomActivity.this, SelectRecordingToChatRoomActivity.class), 3);
		});

		webView.clearCache(true);
		WebSettings webSetting = webView.getSettings();
		webSetting.setJavaScriptEnabled(true);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.setVerticalScrollBarEnabled(true);
		webView.setWebChromeClient(new WebChromeClient()
		{
			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result)
			{
				return super.onJsAlert(view, url, message, result);
			}
		});

		webView.setWebViewClient(new WebViewClient()
		{
			public void onPageFinished(WebView view, String url)
			{
				progressBar.setVisibility(View.INVISIBLE);
			}

			public void onPageStarted(WebView view, String url, Bitmap favicon)
			{
				progressBar.setVisibility(View.VISIBLE);
			}
		});

		// The chat page is loaded only for a user with a facebookId; otherwise the WebView stays
		// empty. A missing name is replaced so that the nickname parameter is never null when it
		// is encoded.
		if(MainActivity.mainUser != null && MainActivity.mainUser.facebookId != null)
		{
			if(MainActivity.mainUser.name == null)
				MainActivity.mainUser.name = "Facebook User";

			try
			{
				// Each missing value becomes an empty parameter rather than the text null. All
				// values are URL-encoded, so characters such as & or = cannot split the query
				// string.
				String jid = "";
				String password = "";
				String fid = "";
				if(MainActivity.mainUser.jid != null)
				{
					jid = URLEncoder.encode(MainActivity.mainUser.jid, "UTF-8");
				}
				if(MainActivity.mainUser.password != null)
				{
					password = URLEncoder.encode(MainActivity.mainUser.password, "UTF-8");
				}
				if(MainActivity.mainUser.facebookId != null)
				{
					fid = URLEncoder.encode(MainActivity.mainUser.facebookId, "UTF-8");
				}

				String chatroomName = "";
				if(roomName != null)
					chatroomName = URLEncoder.encode(roomName, "UTF-8");

				String url = "https://chat.example:8444/candy/mobile/index.jsp?" + "jid=" + jid + "&" + "password=" + password + "&nickname=" + URLEncoder.encode(MainActivity.mainUser.name, "UTF-8") + "&fid=" + fid + "&roomName=" + chatroomName;
				webView.loadUrl(url);
			} catch(UnsupportedEncodingException e)
			{
				e.printStackTrace();
			}
		}

		webView.addJavascriptInterface(new JavaScriptInterface(this), "JavaInterface");
	}


	@Override
	public int getLayoutId()
	{
		return R.layout.activity_chatrooms;
	}

	@OnClick({R.id.lnSubmit, R.id.submitButton})
	void lnSubmit()
	{
		sendMessage();
	}

	@OnClick({R.id.lnEmoji, R.id.emojiButton})
	void lnEmoji()
	{
		toggleEmojiKeyboard();
	}

	@OnClick({R.id.lnBack, R.id.btnBack})
	void btnBack()
	{
		finish();
	}

	/**
	 * Encodes the message's UTF-8 bytes with Base64 and passes the result, inside single quotes,
	 * to the page's sendBase64Message function through a javascript: URL.
	 */
	private void sendMessage(final String message)
	{
		String msgEncoded = "";
		try
		{
			msgEncoded = Base64.encodeBytes(message.getBytes("UTF-8"));

			final String javascript = "javascript:sendBase64Message('" + msgEncoded + "')";
			webView.loadUrl(javascript);
		} catch(final UnsupportedEncodingException e)
		{
			Utils.handleException(e);
		}
	}

	private void changeEmojiKeyboardIcon(final ImageView iconToBeChanged, final int drawableResourceId)
	{
		iconToBeChanged.setImageResource(drawableResourceId);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker returns without sending anything. An OK result with no extras reports
		// the upload error through finishWithResult(null).
		if(requestCode == 3)
		{
			if(resultCode == RESULT_OK)
			{
				Bundle extras = data.getExtras();
				if(extras != null)
				{
					String selected_recording = extras.getString("selected_recording");
					finishWithResult(GsonUtils.deserialize(selected_recording, Recording.class));
				} else
				{
					finishWithResult(null);
				}
			}
		}
	}

	public void finishWithResult(Recording recording)
	{
		// Sends "#raudio#id#songName#mp3", using onlineId and falling back to _id when onlineId is
		// 0; for example, onlineId 0 and _id 7 send "#raudio#7#...". A null recording, or one
		// without onlineMp3Recording, shows the error message instead.
		if(recording != null && recording.onlineMp3Recording != null)
		{
			if(recording.onlineId != 0)
			{
				sendMessage("#raudio#" + recording.onlineId + "#" + recording.song.songName + "#" + recording.onlineMp3Recording);
			} else
			{
				sendMessage("#raudio#" + recording._id + "#" + recording.song.songName + "#" + recording.onlineMp3Recording);
			}
		} else
		{
			Utils.displayMessage(this, getResources().getString(R.string.msg_error_upload_recording));
		}
	}


	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// stopMusic runs in the current page before about:blank replaces it.
		webView.loadUrl("javascript:stopMusic()");
		webView.loadUrl("about:blank");
	}
}

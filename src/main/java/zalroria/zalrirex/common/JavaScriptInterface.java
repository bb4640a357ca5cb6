/*
 * Connects a web page to app services through a stored Context: most methods hand the work to
 * Utils (saved user name and password, version name, logging), and the two redirect methods start
 * activities from that Context.
 */
package zalroria.zalrirex.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.selvoza.simple.R;

public class JavaScriptInterface {
	private Context context;
	public JavaScriptInterface(Context context) {
		this.context = context;
	}
	public String getUserName(){
		return Utils.getUserName(context);
	}
	public String getPassword(){
		return Utils.getPassword(context);
	}
	public void setUserName(String name){
		Utils.setUserName(context,name);
	}
	public void setPassword(String pwd){
		Utils.setPassword(context, pwd);
	}
	public String getVersionName() {
		return Utils.getVersionName(context);
	}

	/**
	 * Opens the URL in whatever app handles ACTION_VIEW for the parsed Uri.
	 */
	public void redirectToUrl(String url) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

	}
	
	@JavascriptInterface
	public void redirectToGmail() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		// The message/rfc822 type limits the chooser to apps that handle mail.
		intent.setType("message/rfc822");  
		intent.putExtra(Intent.EXTRA_EMAIL,
				new String[] { "feedback@mail.example" });
		intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback to zalriRex team");
		intent.putExtra(Intent.EXTRA_TEXT, "");		
		// If no app can take the send intent, the user sees the no-email-client message instead of
		// a crash.
		try {
			context.startActivity(Intent.createChooser(intent, "Send mail..."));
		} catch (ActivityNotFoundException ex) {
			Utils.displayMessage(context, R.string.msg_error_no_email_client);
		}
	}
	
	public void log(String s){
		Utils.log(s);
	}

}

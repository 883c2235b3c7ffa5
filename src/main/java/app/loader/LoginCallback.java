/*
 * Receives Facebook login outcomes and hands each to the Cocos2d-x GL thread as a notifier
 * Runnable. On success it passes the access token and the stored tag.
 */
package app.loader;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import org.cocos2dx.lib.Cocos2dxActivity;

public class LoginCallback implements FacebookCallback {
	private final Cocos2dxActivity activity;
	private final String loginTag;

	public LoginCallback(Cocos2dxActivity activity, String loginTag) {
		this.activity = activity;
		this.loginTag = loginTag;
	}

	@Override
	public void onSuccess(Object loginResult) {
		// The untyped result is cast to LoginResult; any other type throws ClassCastException.
		this.handleLoginResult((LoginResult) loginResult);
	}

	public void handleLoginResult(LoginResult result) {
		this.activity.runOnGLThread(new LoginSuccessNotifier(this, result.getAccessToken(), this.loginTag));
	}

	public void onError(FacebookException exception) {
		this.activity.runOnGLThread(new LoginErrorNotifier(this));
	}

	public void onCancel() {
		this.activity.runOnGLThread(new LoginCancelNotifier(this));
	}
}

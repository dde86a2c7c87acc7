// Stand-in for BaseGameActivity of Google's Play Games sample helper library (BaseGameUtils),
// which no registry serves. It creates its GameHelper and hands on sign-in results.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public abstract class BaseGameActivity extends Activity {

	private GameHelper m_gameHelper;

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		m_gameHelper = new GameHelper(this);
	}

	public GameHelper getGameHelper() {
		return m_gameHelper;
	}

	public Context getContext() {
		return this;
	}
}

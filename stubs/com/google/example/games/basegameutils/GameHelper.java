// Stand-in for GameHelper of Google's Play Games sample helper library (BaseGameUtils),
// which no registry serves, and for the Play Games sign-in service behind it: sign-in succeeds
// at once, and the achievements and scores handed to it are kept in its fields.
package com.google.example.games.basegameutils;

import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameHelper {
	private static String TAG = "MT_GameHelper";

	// the Intent actions that stand for the Play Games screens
	public static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.example.games.SHOW_ACHIEVEMENTS";
	public static final String ACTION_SHOW_LEADERBOARDS = "com.google.example.games.SHOW_LEADERBOARDS";

	private BaseGameActivity m_activity;
	private boolean m_signedIn = false;

	public List<String> m_completedAchievements = new ArrayList<String>();
	public Map<String, Integer> m_achievementSteps = new HashMap<String, Integer>();
	public Map<String, Integer> m_scores = new HashMap<String, Integer>();

	public GameHelper(BaseGameActivity activity) {
		m_activity = activity;
	}

	public boolean isSignedIn() {
		return m_signedIn;
	}

	public boolean isConnecting() {
		// Always false here; the real helper reports true while a connection is in progress.
		return false;
	}

	public void beginUserInitiatedSignIn() {
		m_signedIn = true;
		Log.d(TAG, "onSignInSucceeded");
		m_activity.onSignInSucceeded();
	}

	public void signOut() {
		m_signedIn = false;
	}

	public void completeAchievement(String achievementId) {
		m_completedAchievements.add(achievementId);
	}

	public void incrementAchievement(String achievementId, int incrementBy) {
		Integer steps = m_achievementSteps.get(achievementId);
		m_achievementSteps.put(achievementId, (steps == null ? 0 : steps) + incrementBy);
	}

	public void submitNewScore(String leaderboardId, int score) {
		m_scores.put(leaderboardId, score);
	}

	public void showAchievements() {
		m_activity.startActivity(new Intent(ACTION_SHOW_ACHIEVEMENTS));
	}

	public void showLeaderboards() {
		m_activity.startActivity(new Intent(ACTION_SHOW_LEADERBOARDS));
	}
}

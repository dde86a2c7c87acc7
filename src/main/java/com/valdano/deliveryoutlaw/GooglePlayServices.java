/*
 * Bridges game code to a Google Play games sign-in helper through static entry points that all
 * delegate to one shared instance. Init wraps the activity, which must be a BaseGameActivity, and
 * Destroy clears the instance. Every other public call asserts that the instance exists and
 * forwards to a private method that talks to the activity's GameHelper. Score and achievement
 * calls check sign-in first and do nothing when the player is signed out. Internal achievement
 * names and level IDs are turned into string resources, and the text of each resource is the ID
 * sent to the service.
 */
package com.valdano.deliveryoutlaw;

import android.app.Activity;

import com.google.example.games.basegameutils.BaseGameActivity;

import uk.co.alnoria.mobiletech.MTLog;

public class GooglePlayServices {
	private static String TAG = "MT_GooglePlayServices";
	
	// Singleton implementation
	public static GooglePlayServices instance;
	
	/**
	 * Held as BaseGameActivity because both the GameHelper and the context used for resource
	 * lookups come from that class.
	 */
	private BaseGameActivity m_activity;

	public GooglePlayServices(Activity activity) {
		// The cast throws ClassCastException unless the activity extends BaseGameActivity, as
		// MainActivity does.
		m_activity = (BaseGameActivity) activity;
	}
	
	// ----------
	// Begin private methods
	// ----------
	
	private void _logIn() {
		// The guard makes LogIn a no-op while the player is already signed in.
		if (!m_activity.getGameHelper().isSignedIn()) {
			m_activity.getGameHelper().beginUserInitiatedSignIn();
		}
	}
	
	private void _logOut() {
		// Likewise, sign-out is requested only while signed in, so LogOut does nothing for a
		// signed-out player.
		if (m_activity.getGameHelper().isSignedIn()) {
			m_activity.getGameHelper().signOut();
		}
	}
	
	/**
	 * Sign-in state is read live from the helper on each call; this class keeps no copy of it.
	 */
	private boolean _isLoggedIn() {
		return m_activity.getGameHelper().isSignedIn();
	}
	
	private boolean _isConnecting() {
		return m_activity.getGameHelper().isConnecting();
	}
	
	/**
	 * Maps an internal achievement name to its string resource, reads that string as the service
	 * ID and adds incrementBy steps to it. Names must match exactly, case included:
	 * "achievement_bouncer" selects R.string.achievement_bouncer. A null name throws
	 * NullPointerException from equals.
	 */
	private void _incrementAchievement(String achievementName, int incrementBy) {
		int achievementID = 0;
		if (achievementName.equals("achievement_super_scooter")) {
			achievementID = R.string.achievement_super_scooter;
		} else if (achievementName.equals("achievement_500_front_flips")) {
			achievementID = R.string.achievement_500_front_flips;
		} else if (achievementName.equals("achievement_500_back_flips")) {
			achievementID = R.string.achievement_500_back_flips;
		} else if (achievementName.equals("achievement_unicyclist")) {
			achievementID = R.string.achievement_unicyclist;
		} else if (achievementName.equals("achievement_long_haul_flight")) {
			achievementID = R.string.achievement_long_haul_flight;
		} else if (achievementName.equals("achievement_junkyard_champion")) {
			achievementID = R.string.achievement_junkyard_champion;
		} else if (achievementName.equals("achievement_bayou_champion")) {
			achievementID = R.string.achievement_bayou_champion;
		} else if (achievementName.equals("achievement_city_champion")) {
			achievementID = R.string.achievement_city_champion;
		} else if (achievementName.equals("achievement_tundra_champion")) {
			achievementID = R.string.achievement_tundra_champion;
		} else if (achievementName.equals("achievement_jungle_champion")) {
			achievementID = R.string.achievement_jungle_champion;
		} else if (achievementName.equals("achievement_fairground_champion")) {
			achievementID = R.string.achievement_fairground_champion;
		} else if (achievementName.equals("achievement_rocket_man")) {
			achievementID = R.string.achievement_rocket_man;
		} else if (achievementName.equals("achievement_flipping_heck")) {
			achievementID = R.string.achievement_flipping_heck;
		} else if (achievementName.equals("achievement_protect_and_serve")) {
			achievementID = R.string.achievement_protect_and_serve;
		} else if (achievementName.equals("achievement_bouncer")) {
			achievementID = R.string.achievement_bouncer;
		} else if (achievementName.equals("achievement_hover_fly")) {
			achievementID = R.string.achievement_hover_fly;
		} else if (achievementName.equals("achievement_trigger_happy")) {
			achievementID = R.string.achievement_trigger_happy;
		} else if (achievementName.equals("achievement_safe_passage__junkyard")) {
			achievementID = R.string.achievement_safe_passage__junkyard;
		} else if (achievementName.equals("achievement_safe_passage__bayou")) {
			achievementID = R.string.achievement_safe_passage__bayou;
		} else if (achievementName.equals("achievement_safe_passage__city")) {
			achievementID = R.string.achievement_safe_passage__city;
		} else if (achievementName.equals("achievement_safe_passage__jungle")) {
			achievementID = R.string.achievement_safe_passage__jungle;
		} else if (achievementName.equals("achievement_safe_passage__fairground")) {
			achievementID = R.string.achievement_safe_passage__fairground;
		} else if (achievementName.equals("achievement_safe_passage__tundra")) {
			achievementID = R.string.achievement_safe_passage__tundra;
		} else if (achievementName.equals("achievement_full_garage")) {
			achievementID = R.string.achievement_full_garage;
		} else if (achievementName.equals("achievement_job_done")) {
			achievementID = R.string.achievement_job_done;
		} else {
			// An unknown name is logged, and the assert only stops execution when Java assertions
			// are enabled.
			MTLog.Debug(TAG, String.format("Achievement Name not recognised %s", achievementName));
			assert(false);
		}
		// The resource text is the achievement ID the service expects, so it is looked up through
		// the activity's context before the call.
		String achievementIDString = m_activity.getContext().getString(achievementID);
		m_activity.getGameHelper().incrementAchievement(achievementIDString, incrementBy);
	}
	
	/**
	 * Uses the same 25 names and the same mapping as _incrementAchievement but unlocks the
	 * achievement outright. A new achievement has to be added to both chains to work with both
	 * calls.
	 */
	private void _completeAchievement(String achievementName) {
		int achievementID = 0;
		if (achievementName.equals("achievement_super_scooter")) {
			achievementID = R.string.achievement_super_scooter;
		} else if (achievementName.equals("achievement_500_front_flips")) {
			achievementID = R.string.achievement_500_front_flips;
		} else if (achievementName.equals("achievement_500_back_flips")) {
			achievementID = R.string.achievement_500_back_flips;
		} else if (achievementName.equals("achievement_unicyclist")) {
			achievementID = R.string.achievement_unicyclist;
		} else if (achievementName.equals("achievement_long_haul_flight")) {
			achievementID = R.string.achievement_long_haul_flight;
		} else if (achievementName.equals("achievement_junkyard_champion")) {
			achievementID = R.string.achievement_junkyard_champion;
		} else if (achievementName.equals("achievement_bayou_champion")) {
			achievementID = R.string.achievement_bayou_champion;
		} else if (achievementName.equals("achievement_city_champion")) {
			achievementID = R.string.achievement_city_champion;
		} else if (achievementName.equals("achievement_tundra_champion")) {
			achievementID = R.string.achievement_tundra_champion;
		} else if (achievementName.equals("achievement_jungle_champion")) {
			achievementID = R.string.achievement_jungle_champion;
		} else if (achievementName.equals("achievement_fairground_champion")) {
			achievementID = R.string.achievement_fairground_champion;
		} else if (achievementName.equals("achievement_rocket_man")) {
			achievementID = R.string.achievement_rocket_man;
		} else if (achievementName.equals("achievement_flipping_heck")) {
			achievementID = R.string.achievement_flipping_heck;
		} else if (achievementName.equals("achievement_protect_and_serve")) {
			achievementID = R.string.achievement_protect_and_serve;
		} else if (achievementName.equals("achievement_bouncer")) {
			achievementID = R.string.achievement_bouncer;
		} else if (achievementName.equals("achievement_hover_fly")) {
			achievementID = R.string.achievement_hover_fly;
		} else if (achievementName.equals("achievement_trigger_happy")) {
			achievementID = R.string.achievement_trigger_happy;
		} else if (achievementName.equals("achievement_safe_passage__junkyard")) {
			achievementID = R.string.achievement_safe_passage__junkyard;
		} else if (achievementName.equals("achievement_safe_passage__bayou")) {
			achievementID = R.string.achievement_safe_passage__bayou;
		} else if (achievementName.equals("achievement_safe_passage__city")) {
			achievementID = R.string.achievement_safe_passage__city;
		} else if (achievementName.equals("achievement_safe_passage__jungle")) {
			achievementID = R.string.achievement_safe_passage__jungle;
		} else if (achievementName.equals("achievement_safe_passage__fairground")) {
			achievementID = R.string.achievement_safe_passage__fairground;
		} else if (achievementName.equals("achievement_safe_passage__tundra")) {
			achievementID = R.string.achievement_safe_passage__tundra;
		} else if (achievementName.equals("achievement_full_garage")) {
			achievementID = R.string.achievement_full_garage;
		} else if (achievementName.equals("achievement_job_done")) {
			achievementID = R.string.achievement_job_done;
		} else {
			MTLog.Debug(TAG, String.format("Achievement Name not recognised %s", achievementName));
			assert(false);
		}
		String achievementIDString = m_activity.getContext().getString(achievementID);
		m_activity.getGameHelper().completeAchievement(achievementIDString);
	}
	
	/**
	 * Maps a level ID to its leaderboard resource and submits the score there. Level IDs use the
	 * game's own world names, so "iceworld_N" goes to the tundra boards. Junkyard has stages 1 to
	 * 7 and the other five worlds have stages 1 to 5, 32 IDs in all; for example "city_3" selects
	 * leaderboard_city__stage_3__best_time.
	 */
	private void _submitNewScore(String levelID, int score) {
		int leaderBoardID = 0;
		
		if(levelID.equals("junkyard_1")) {
			leaderBoardID = R.string.leaderboard_junkyard__stage_1__best_time;
		} else if(levelID.equals("junkyard_2")) {
			leaderBoardID = R.string.leaderboard_junkyard__stage_2__best_time;
		} else if(levelID.equals("junkyard_3")) {
			leaderBoardID = R.string.leaderboard_junkyard__stage_3__best_time;
		} else if(levelID.equals("junkyard_4")) {
			leaderBoardID = R.string.leaderboard_junkyard__stage_4__best_time;
		} else if(levelID.equals("junkyard_5")) {
			leaderBoardID = R.string.leaderboard_junkyard__stage_5__best_time;
		} else if(levelID.equals("junkyard_6")) {
			leaderBoardID = R.string.leaderboard_junkyard__stage_6__best_time;
		} else if(levelID.equals("junkyard_7")) {
			leaderBoardID = R.string.leaderboard_junkyard__stage_7__best_time;
		} else if(levelID.equals("bayou_1")) {
			leaderBoardID = R.string.leaderboard_bayou__stage_1__best_time;
		} else if(levelID.equals("bayou_2")) {
			leaderBoardID = R.string.leaderboard_bayou__stage_2__best_time;
		} else if(levelID.equals("bayou_3")) {
			leaderBoardID = R.string.leaderboard_bayou__stage_3__best_time;
		} else if(levelID.equals("bayou_4")) {
			leaderBoardID = R.string.leaderboard_bayou__stage_4__best_time;
		} else if(levelID.equals("bayou_5")) {
			leaderBoardID = R.string.leaderboard_bayou__stage_5__best_time;
		} else if(levelID.equals("iceworld_1")) {
			leaderBoardID = R.string.leaderboard_tundra__stage_1__best_time;
		} else if(levelID.equals("iceworld_2")) {
			leaderBoardID = R.string.leaderboard_tundra__stage_2__best_time;
		} else if(levelID.equals("iceworld_3")) {
			leaderBoardID = R.string.leaderboard_tundra__stage_3__best_time;
		} else if(levelID.equals("iceworld_4")) {
			leaderBoardID = R.string.leaderboard_tundra__stage_4__best_time;
		} else if(levelID.equals("iceworld_5")) {
			leaderBoardID = R.string.leaderboard_tundra__stage_5__best_time;
		} else if(levelID.equals("jungle_1")) {
			leaderBoardID = R.string.leaderboard_jungle__stage_1__best_time;
		} else if(levelID.equals("jungle_2")) {
			leaderBoardID = R.string.leaderboard_jungle__stage_2__best_time;
		} else if(levelID.equals("jungle_3")) {
			leaderBoardID = R.string.leaderboard_jungle__stage_3__best_time;
		} else if(levelID.equals("jungle_4")) {
			leaderBoardID = R.string.leaderboard_jungle__stage_4__best_time;
		} else if(levelID.equals("jungle_5")) {
			leaderBoardID = R.string.leaderboard_jungle__stage_5__best_time;
		} else if(levelID.equals("city_1")) {
			leaderBoardID = R.string.leaderboard_city__stage_1__best_time;
		} else if(levelID.equals("city_2")) {
			leaderBoardID = R.string.leaderboard_city__stage_2__best_time;
		} else if(levelID.equals("city_3")) {
			leaderBoardID = R.string.leaderboard_city__stage_3__best_time;
		} else if(levelID.equals("city_4")) {
			leaderBoardID = R.string.leaderboard_city__stage_4__best_time;
		} else if(levelID.equals("city_5")) {
			leaderBoardID = R.string.leaderboard_city__stage_5__best_time;
		} else if(levelID.equals("funfair_1")) {
			leaderBoardID = R.string.leaderboard_funfair__stage_1__best_time;
		} else if(levelID.equals("funfair_2")) {
			leaderBoardID = R.string.leaderboard_funfair__stage_2__best_time;
		} else if(levelID.equals("funfair_3")) {
			leaderBoardID = R.string.leaderboard_funfair__stage_3__best_time;
		} else if(levelID.equals("funfair_4")) {
			leaderBoardID = R.string.leaderboard_funfair__stage_4__best_time;
		} else if(levelID.equals("funfair_5")) {
			leaderBoardID = R.string.leaderboard_funfair__stage_5__best_time;
		} else {
			// Unknown level IDs are logged and asserted on the same way as unknown achievement
			// names.
			MTLog.Debug(TAG, String.format("Leaderboard not recognised %s", levelID));
			assert(false);
		}
		
		String leaderBoardIDString = m_activity.getContext().getString(leaderBoardID);
		m_activity.getGameHelper().submitNewScore(leaderBoardIDString, score);
	}
	
	/**
	 * Unlike the score and achievement calls, the two show methods and their public wrappers do
	 * not check sign-in first.
	 */
	private void _showAchievements() {
		m_activity.getGameHelper().showAchievements();
	}
	
	private void _showLeaderboards() {
		m_activity.getGameHelper().showLeaderboards();
	}
	
	// ----------
	// End private methods
	// ----------
	
	public static void Init(Activity activity) {
		MTLog.Debug(TAG, "Google play services started");
		// Init must run once before any other static call. With assertions disabled, a second Init
		// simply replaces the existing instance.
		assert(GooglePlayServices.instance == null) : "GooglePlayServices is already init'd";
		GooglePlayServices.instance = new GooglePlayServices(activity);
	}

	public static void Destroy() {
		// After this, every static call except Init meets a null instance until Init runs again.
		GooglePlayServices.instance = null;
	}
	
	// ----------
	// Begin public methods
	// ----------
	
	public static void LogIn() {
		// Each public method follows the same pattern: it asserts that the instance exists, then
		// delegates to the matching private method.
		assert(GooglePlayServices.instance != null) : "GooglePlayServices not initialised";
		GooglePlayServices.instance._logIn();
	}
	
	public static void LogOut() {
		assert(GooglePlayServices.instance != null) : "GooglePlayServices not initialised";
		GooglePlayServices.instance._logOut();
	}
	
	public static boolean IsLoggedIn() {
		assert(GooglePlayServices.instance != null) : "GooglePlayServices not initialised";
		return GooglePlayServices.instance._isLoggedIn();
	}
	
	public static boolean IsConnecting() {
		assert(GooglePlayServices.instance != null) : "GooglePlayServices not initialised";
		return GooglePlayServices.instance._isConnecting();
	}
	
	public static void SubmitNewScore(String levelID, int score) {
		assert(GooglePlayServices.instance != null) : "GooglePlayServices not initialised";
		// Scores from signed-out players are dropped, not queued for later.
		if(GooglePlayServices.instance._isLoggedIn()) {
			// The score is multiplied by 1000 before it is sent, so 42 is submitted as 42000. The
			// int product wraps for scores above 2147483.
			GooglePlayServices.instance._submitNewScore(levelID, score*1000);
		}
	}
	
	public static void ShowAchievements() {
		assert(GooglePlayServices.instance != null) : "GooglePlayServices not initialised";
		GooglePlayServices.instance._showAchievements();
	}
	
	public static void ShowLeaderboards() {
		assert(GooglePlayServices.instance != null) : "GooglePlayServices not initialised";
		GooglePlayServices.instance._showLeaderboards();
	}
	
	public static void CompleteAchievement(String achievementName) {
		assert(GooglePlayServices.instance != null) : "GooglePlayServices not initialised";
		// As with scores, an unlock requested while signed out is not kept for later.
		if(GooglePlayServices.instance._isLoggedIn()) {
			GooglePlayServices.instance._completeAchievement(achievementName);
		}
	}
	
	public static void IncrementAchievement(String achievementName, int incrementBy) {
		assert(GooglePlayServices.instance != null) : "GooglePlayServices not initialised";
		// Increments made while signed out are lost; incrementBy is passed through unchanged.
		if(GooglePlayServices.instance._isLoggedIn()) {
			GooglePlayServices.instance._incrementAchievement(achievementName, incrementBy);
		}
	}
}

/*
 * Checks the static GooglePlayServices calls against the GameHelper stub that MainActivity
 * creates: sign-in state, achievements and scores reaching the helper only after LogIn with ids
 * taken from string resources, and the achievements and leaderboards screens being started.
 */
package com.valdano.deliveryoutlaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.example.games.basegameutils.GameHelper;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class GooglePlayServicesTest extends GameTestCase {

	@Test
	public void logsInAndOut() {
		assertFalse(GooglePlayServices.IsLoggedIn());
		GooglePlayServices.LogIn();
		assertTrue(GooglePlayServices.IsLoggedIn());
		// The stub signs in at once and logs this line, so a single message shows a single
		// sign-in.
		assertEquals(Arrays.asList("onSignInSucceeded"), log("MT_GameHelper"));
		assertFalse(GooglePlayServices.IsConnecting());

		GooglePlayServices.LogOut();
		assertFalse(GooglePlayServices.IsLoggedIn());
	}

	@Test
	public void achievementsAreHandedTheirPlayGamesIdsOnlyWhenSignedIn() throws Exception {
		GameHelper helper = m_activity.getGameHelper();
		GooglePlayServices.CompleteAchievement("achievement_super_scooter");
		assertTrue(helper.m_completedAchievements.isEmpty());

		GooglePlayServices.LogIn();
		GooglePlayServices.CompleteAchievement("achievement_super_scooter");
		// No steps were recorded before, so incrementing by 3 leaves 3 under that id.
		GooglePlayServices.IncrementAchievement("achievement_500_front_flips", 3);

		assertEquals(Arrays.asList(m_activity.getString(R.string.achievement_super_scooter)), helper.m_completedAchievements);
		assertEquals(Collections.singletonMap(m_activity.getString(R.string.achievement_500_front_flips), 3),
				helper.m_achievementSteps);
		// every id R.java gives an achievement or leaderboard holds that resource's string
		for (Field field : R.string.class.getFields()) {
			if (field.getName().startsWith("achievement_") || field.getName().startsWith("leaderboard_")) {
				// getInt(null) reads the static id; its resource entry name must equal the field
				// name, so an id pointing at the wrong string fails and names the field.
				assertEquals(field.getName(), m_activity.getResources().getResourceEntryName(field.getInt(null)));
			}
		}
	}

	@Test
	public void scoresGoToTheLevelsLeaderboardInMillisecondsOnlyWhenSignedIn() {
		GameHelper helper = m_activity.getGameHelper();
		GooglePlayServices.SubmitNewScore("iceworld_2", 75);
		assertTrue(helper.m_scores.isEmpty());

		GooglePlayServices.LogIn();
		GooglePlayServices.SubmitNewScore("iceworld_2", 75);
		// The 75 passed in reaches the leaderboard as 75 × 1000 = 75000, under the tundra stage 2
		// best-time id that iceworld_2 maps to.
		assertEquals(Collections.singletonMap(m_activity.getString(R.string.leaderboard_tundra__stage_2__best_time), 75000),
				helper.m_scores);
	}

	@Test
	public void showsTheGamesScreens() {
		GooglePlayServices.ShowAchievements();
		assertEquals(GameHelper.ACTION_SHOW_ACHIEVEMENTS, shadowOf(m_activity).getNextStartedActivity().getAction());
		GooglePlayServices.ShowLeaderboards();
		// getNextStartedActivity removes each intent it returns, so this check sees only the
		// leaderboards screen.
		assertEquals(GameHelper.ACTION_SHOW_LEADERBOARDS, shadowOf(m_activity).getNextStartedActivity().getAction());
	}
}

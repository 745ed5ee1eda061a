/*
 * Checks the first start and the main menu's buttons on a headless game: loading followed by the
 * menu, the themes, sound, the daily bonus and exit. It also checks that saved settings come back
 * after a restart. Each test creates its own game and reads the static fields of WordSearchScreen
 * directly.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.After;
import org.junit.Test;

import app.HeadlessGame;
import app.wordsearch.WordSearchScreen;

/**
 * The start, the main menu's buttons, and what survives a restart.
 */
public class MainMenuTest {
    private HeadlessGame game;

    @After
    public void stop() {
        // The exit test stops the game itself, so exit is called only while the game is still
        // running.
        if (game.running()) game.exit();
        game.deletePreferences();
    }

    @Test
    public void firstStartLoadsEverythingThenShowsTheMenu() {
        game = new HeadlessGame();
        // inputs holds one multiplexer per screen. Processor 1 is the screen and processor 0 is
        // the stage, so the loading screen came before the menu.
        assertTrue(game.call(() -> game.inputs.get(0).getProcessors().get(1)) instanceof LoadingScreen);
        assertTrue(game.call(() -> game.inputs.get(1).getProcessors().get(1)) instanceof MainMenuScreen);
        assertTrue(game.shows("WORD SEARCH"));
        assertTrue(game.shows("10"));
        // A first start gives 10 coins.
        assertEquals(10, WordSearchScreen.coins);
        // soundOn is the muted flag: false plays the sounds
        assertFalse(WordSearchScreen.soundOn);
        assertEquals("playbg0.jpg", WordSearchScreen.backgroundImage);
        assertNotNull(game.find("son"));
        assertNotNull(game.find("daily"));
        // The menu asked the controller to hide the banner.
        assertTrue(game.adCalls.contains("banner false"));
    }

    @Test
    public void themeCyclesTheFourThemes() {
        game = new HeadlessGame();
        String[] backgrounds = {"playbg1.jpg", "playbg2.jpg", "playbg3.jpg", "playbg0.jpg"};
        String[] buttons = {"button1.png", "button2.png", "button3.png", "button0.png"};
        // Each tap moves to the next of the four themes, wrapping from 3 back to 0, and changes
        // the background and the button image together.
        for (int i = 0; i < 4; i++) {
            game.tap("theme");
            String background = backgrounds[i];
            game.waitFor(() -> background.equals(WordSearchScreen.backgroundImage));
            assertEquals(buttons[i], WordSearchScreen.buttonImage);
        }
    }

    @Test
    public void soundTogglesAndTheButtonFollows() {
        game = new HeadlessGame();
        game.tap("son");
        game.waitFor(() -> game.find("soff") != null);
        assertTrue(WordSearchScreen.soundOn);
        game.tap("soff");
        game.waitFor(() -> game.find("son") != null);
        assertFalse(WordSearchScreen.soundOn);
    }

    @Test
    public void dailyBonusGivesCoinsOncePerDay() {
        game = new HeadlessGame();
        game.tap("daily");
        game.waitFor(() -> WordSearchScreen.coins != 10);
        // The bonus adds between 2 and 6 coins to the starting 10.
        assertTrue(WordSearchScreen.coins >= 12 && WordSearchScreen.coins <= 16);
        assertTrue(game.shows("" + WordSearchScreen.coins));
        // The daily button goes away once it has been used.
        game.waitFor(() -> game.find("daily") == null);

        reopenMenu();
        assertNull(game.find("daily"));

        // Moving the claim time back by one day and one millisecond makes the bonus due again.
        WordSearchScreen.dailyBonusTime -= 24 * 60 * 60 * 1000 + 1;
        reopenMenu();
        assertNotNull(game.find("daily"));
    }

    @Test
    public void aTouchOnTheHintIconLeavesTheMenuWorking() {
        game = new HeadlessGame();
        game.waitFor(() -> game.ready("start"));
        Actor hint = game.find("hint");
        // Touches the hint icon without waiting for it to be ready, then checks that the menu
        // still opens its next screen.
        game.touchDown(hint);
        game.touchUp(hint);
        game.tap("start");
        game.waitFor(() -> game.screen() instanceof PackSelectScreen);
    }

    @Test
    public void theMenuOutlastsItsRewardCheckWithNoGameService() {
        game = new HeadlessGame();
        game.run(() -> game.root.adController = null);
        // ten seconds pass in one step, which runs the repeating reward check once
        game.run(() -> game.stage().act(10.5f));
        game.tap("start");
        game.waitFor(() -> game.screen() instanceof PackSelectScreen);
    }

    private void reopenMenu() {
        game.tap("start");
        game.waitFor(() -> game.screen() instanceof PackSelectScreen);
        // Escape from the pack list returns to the main menu, which checks the bonus again.
        game.key(Input.Keys.ESCAPE);
        game.waitFor(() -> game.screen() instanceof MainMenuScreen);
    }

    @Test
    public void exitAsksFirstThenExits() {
        game = new HeadlessGame();
        game.tap("exit");
        // not closes the exit question without stopping the game.
        game.tap("not");
        game.waitFor(() -> game.find("not") == null);
        assertTrue(game.running());

        game.key(Input.Keys.BACK);
        game.tap("yes");
        // yes ends the loop within five seconds.
        assertTrue(game.stopsWithin(5000));
    }

    @Test
    public void whatChangedSurvivesARestart() {
        game = new HeadlessGame();
        game.tap("theme");
        game.waitFor(() -> "playbg1.jpg".equals(WordSearchScreen.backgroundImage));
        game.run(() -> {
            WordSearchScreen.coins = 3;
            WordSearchScreen.modeProgress[4] = 7;
        });
        game.exit();

        // Cleared so that the values asserted below can only come from the saved preferences.
        WordSearchScreen.coins = 0;
        WordSearchScreen.modeProgress[4] = 0;
        WordSearchScreen.backgroundImage = null;
        // The same directory, so the new game loads what the first one saved on exit.
        game = new HeadlessGame(game.prefsDir);
        assertEquals(3, WordSearchScreen.coins);
        assertEquals(7, WordSearchScreen.modeProgress[4]);
        assertEquals("playbg1.jpg", WordSearchScreen.backgroundImage);
        assertEquals("button1.png", WordSearchScreen.buttonImage);
    }
}

/*
 * Drives the game from the main menu into a level and checks the board, word finding, hints,
 * completion and the level's own buttons. Each test starts a fresh HeadlessGame and opens a level
 * with the same taps a player makes. It then reads the board from the static WordSearch state and
 * finds the matching LetterCell actors by row and column. Words are played by dragging touch
 * events across those cells. Results are read back from labels, static screen fields and saved
 * preferences.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.HeadlessGame;
import puzzle.LetterCell;
import puzzle.WordSearch;
import puzzle.WordSearchTest;

/**
 * From the menu into a level, and what the player does there.
 */
public class LevelTest {
    private HeadlessGame game;

    @Before
    public void start() {
        game = new HeadlessGame();
    }

    @After
    public void stop() {
        // Exits first, so the game saves and closes its files before the directory is removed.
        game.exit();
        game.deletePreferences();
    }

    /**
     * Taps the pack actor named by its number and the actor named level plus the index. The wait
     * ends when the play screen is current and the board has placed words.
     */
    private void openLevel(int pack, int level) {
        game.tap("start");
        game.tap("" + pack);
        game.waitFor(() -> game.screen() instanceof LevelSelectScreen);
        game.tap("level" + level);
        game.waitFor(() -> game.screen() instanceof WordSearchScreen && WordSearch.placedWords.size() > 0);
    }

    private WordSearchScreen play() {
        return (WordSearchScreen) game.screen();
    }

    private LetterCell cell(int row, int column) {
        // A linear search over every actor. It returns null when no cell has that place, which the
        // aside lookup relies on near the edge of the grid.
        for (Actor actor : game.actors())
            if (actor instanceof LetterCell && ((LetterCell) actor).row == row && ((LetterCell) actor).column == column)
                return (LetterCell) actor;
        return null;
    }

    /** The cells of each placed word, first letter first, read from where the board recorded it. */
    private List<List<LetterCell>> placedWords() {
        List<List<LetterCell>> words = new ArrayList<>();
        for (int i = 0; i < WordSearch.placedWords.size(); i++) {
            List<LetterCell> cells = new ArrayList<>();
            // cellsOf gives a row and column pair for each letter of the i-th placed word.
            for (int[] place : WordSearchTest.cellsOf(i)) cells.add(cell(place[0], place[1]));
            words.add(cells);
        }
        return words;
    }

    private void drag(List<LetterCell> cells) {
        game.touchDown(cells.get(0));
        // letterIndex counts from A, so 0 gives A and 2 gives C.
        String first = "" + (char) ('A' + cells.get(0).letterIndex);
        // the grid takes a drag once the first letter has popped up
        game.waitFor(() -> first.contentEquals(play().selectedWordLabel.getText()));
        // One drag event per later cell, in order, then the release on the last cell.
        for (LetterCell cell : cells.subList(1, cells.size())) game.touchDragged(cell);
        game.touchUp(cells.get(cells.size() - 1));
    }

    private String count() {
        // Read on the game thread and returned as a String, for example WORDS 1/8.
        return game.call(() -> play().wordCountLabel.getText().toString());
    }

    private void findAll() {
        for (List<LetterCell> word : placedWords()) drag(word);
    }

    @Test
    public void menuLeadsThroughThePacksAndLevelsIntoTheBoard() {
        // Unlocks pack 1 up to level index 2 before leaving the menu; the 3 / 18 label and the
        // three open levels reflect this.
        game.run(() -> app.wordsearch.WordSearchScreen.modeProgress[1] = 2);
        game.tap("start");
        // Waits until the pack list holds an actor named 16.
        game.waitFor(() -> game.find("16") != null);
        assertTrue(game.shows("ANIMAL"));
        assertTrue(game.shows("HUMANBODY"));
        assertTrue(game.shows("3 / 18"));
        game.tap("1");
        game.waitFor(() -> game.ready("level0"));
        for (int level = 0; level < 18; level++) {
            assertNotNull(game.find("level" + level));
            // Levels 0 to 2 take touches, while levels 3 to 17 exist but stay locked.
            assertEquals(level <= 2, game.ready("level" + level));
        }
        game.tap("level2");
        game.waitFor(() -> game.screen() instanceof WordSearchScreen);

        // list sessionCount * levelCount + lastSelected = 1 * 18 + 2
        assertEquals("BATSMAN", WordSearch.words[0]);
        // Each of the 81 cells must show the letter the board placed at its square.
        for (int row = 0; row < 9; row++)
            for (int column = 0; column < 9; column++)
                assertEquals(WordSearch.grid[row][column], cell(row, column).letterIndex);
        assertEquals("WORDS 0/" + WordSearch.placedWords.size(), count());
    }

    @Test
    public void aStraightDragAcrossAWordCountsItOnce() {
        openLevel(0, 0);
        int placed = WordSearch.placedWords.size();
        List<List<LetterCell>> words = placedWords();

        drag(words.get(0));
        assertEquals("WORDS 1/" + placed, count());
        // The same word dragged from its last letter to its first also counts.
        List<LetterCell> backwards = new ArrayList<>(words.get(1));
        Collections.reverse(backwards);
        drag(backwards);
        assertEquals("WORDS 2/" + placed, count());
        // A found word is removed from the list of words still to find.
        assertFalse(game.call(() -> play().shuffledWordsLabel.getText().toString()).contains(WordSearch.placedWords.get(1)));

        List<LetterCell> word = words.get(2);
        // The step from the first letter to the second gives the word's direction, for example (0,
        // 1) for a word running right.
        int rowStep = word.get(1).row - word.get(0).row, columnStep = word.get(1).column - word.get(0).column;
        // Turning that step a quarter turn gives a neighbour of the second letter that lies off
        // the word's line: for (0, 1) it is one row down in the same column. The opposite side is
        // tried when that cell is off the grid.
        LetterCell aside = cell(word.get(1).row + columnStep, word.get(1).column - rowStep);
        if (aside == null) aside = cell(word.get(1).row - columnStep, word.get(1).column + rowStep);
        // A bent path, the word without its last letter, and an already found word each leave the
        // count at two.
        drag(List.of(word.get(0), word.get(1), aside));
        drag(word.subList(0, word.size() - 1));
        drag(words.get(0));
        assertEquals("WORDS 2/" + placed, count());
    }

    @Test
    public void hintCostsACoinAndMarksTheStartOfAWord() {
        openLevel(0, 0);
        List<List<LetterCell>> words = placedWords();
        // With no coins a hint does nothing: the coins stay at 0 and no cell is marked.
        game.run(() -> app.wordsearch.WordSearchScreen.coins = 0);
        game.tap("hint");
        game.waitFor(() -> game.ready("hint"));
        assertEquals(0, app.wordsearch.WordSearchScreen.coins);
        assertTrue(highlights().isEmpty());

        game.run(() -> app.wordsearch.WordSearchScreen.coins = 1);
        game.tap("hint");
        game.waitFor(() -> game.ready("hint"));
        assertEquals(0, app.wordsearch.WordSearchScreen.coins);
        List<Image> marks = highlights();
        // One coin buys two brown marks, on the first and second letters of some placed word, in
        // that order.
        assertEquals(2, marks.size());
        boolean marksAWord = false;
        for (List<LetterCell> word : words)
            marksAWord |= at(marks.get(0), word.get(0)) && at(marks.get(1), word.get(1));
        assertTrue(marksAWord);
    }

    private List<Image> highlights() {
        List<Image> marks = new ArrayList<>();
        for (Actor actor : game.actors())
            if (actor instanceof Image && actor.isVisible() && actor.getColor().equals(Color.BROWN)) marks.add((Image) actor);
        return marks;
    }

    private static boolean at(Actor mark, Actor cell) {
        // Positions within one unit on both axes count as the same place.
        return Math.abs(mark.getX() - cell.getX()) < 1 && Math.abs(mark.getY() - cell.getY()) < 1;
    }

    @Test
    public void completingALevelUnlocksAndSavesTheNextAndNextOpensIt() {
        openLevel(0, 0);
        findAll();
        game.waitFor(() -> game.ready("next"));
        // Finishing level 0 raises the pack's progress to 1 and saves it under the key mode0.
        assertEquals(1, app.wordsearch.WordSearchScreen.modeProgress[0]);
        assertEquals(1, (int) game.call(() -> Gdx.app.getPreferences("word search kingdom").getInteger("mode0")));

        game.tap("next");
        // The next level counts as loaded once its first word has changed and its hint button
        // takes touches.
        game.waitFor(() -> "SEAL".equals(WordSearch.words[0]) && game.ready("hint"));
        assertEquals(1, app.wordsearch.WordSearchScreen.lastSelected);
        assertTrue(game.shows("PACK1.02"));
    }

    @Test
    public void theLastLevelHasNoNextAndHomeOpensTheLevels() {
        // Unlocks the last level, index 17, so that openLevel can reach it.
        game.run(() -> app.wordsearch.WordSearchScreen.modeProgress[0] = 17);
        openLevel(0, 17);
        findAll();
        game.waitFor(() -> game.ready("home"));
        // With no level after this one, the completion view offers rate and home but no next.
        assertNull(game.find("next"));
        assertNotNull(game.find("rate"));
        game.tap("home");
        game.waitFor(() -> game.screen() instanceof LevelSelectScreen);
        // Progress is not raised past the last level.
        assertEquals(17, app.wordsearch.WordSearchScreen.modeProgress[0]);
    }

    @Test
    public void resetBuildsTheLevelAgainAndBackOpensTheMenu() {
        openLevel(0, 0);
        drag(placedWords().get(0));
        assertTrue(count().startsWith("WORDS 1/"));
        Object before = game.screen();
        game.tap("reset");
        // Reset builds a new screen object; the wait ends once that object has replaced the old
        // one and is ready.
        game.waitFor(() -> game.screen() != before && game.ready("hint"));
        assertTrue(count().startsWith("WORDS 0/"));

        game.tap("back");
        // The view that back opens holds the sound toggles; son and soff swap places as the flag
        // flips.
        game.tap("son");
        game.waitFor(() -> game.ready("soff"));
        assertTrue(app.wordsearch.WordSearchScreen.soundOn);
        game.tap("soff");
        game.waitFor(() -> game.ready("son"));
        assertFalse(app.wordsearch.WordSearchScreen.soundOn);
        // Not closes the dialog and leaves the level on screen.
        game.tap("Not");
        game.waitFor(() -> game.find("Yes") == null);
        assertTrue(game.screen() instanceof WordSearchScreen);

        // The back key opens the same dialog, and Yes leaves for the level list.
        game.key(Input.Keys.BACK);
        game.tap("Yes");
        game.waitFor(() -> game.screen() instanceof LevelSelectScreen);
        assertNotSame(before, game.screen());
    }
}

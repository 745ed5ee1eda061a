/*
 * Checks WordSearch's static state after loadWordList: placedWords, positions and directions line
 * up index for index, and each placed word reads back from grid along its recorded start and
 * direction. Each run reseeds WordSearchScreen.random, so each case repeats exactly. cellsOf
 * rebuilds a word's cells from its record, and the letter check confirms that no cell falls
 * outside the 0 to 25 coding.
 */
package puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import app.wordsearch.WordSearchScreen;

public class WordSearchTest {

    /** The cells, as {row, column}, that placed word i covers, first letter first, as its start and direction record. */
    public static List<int[]> cellsOf(int i) {
        String direction = WordSearch.directions.get(i);
        // The direction is matched as a substring: "vert" or "diag" steps down a row, their
        // reversals "trev" or "gaid" step up, and anything else steps 0. For example, "gaid" gives
        // a row step of -1, and the column test below gives it -1 too.
        int rowStep = "vert diag".contains(direction) ? 1 : "trev gaid".contains(direction) ? -1 : 0;
        int columnStep = "hori diag".contains(direction) ? 1 : "iroh gaid".contains(direction) ? -1 : 0;
        // A position packs row*10+column, so 37 means row 3, column 7.
        int row = WordSearch.positions.get(i) / 10, column = WordSearch.positions.get(i) % 10;
        List<int[]> cells = new ArrayList<>();
        // Cell j is the start plus j steps, so from 37 going "trev" the third letter sits at row
        // 1, column 7.
        for (int j = 0; j < WordSearch.placedWords.get(i).length(); j++)
            cells.add(new int[] {row + rowStep * j, column + columnStep * j});
        return cells;
    }

    private static void assertEveryCellHoldsALetter() {
        // Letters are stored as charAt - 'A', so any value outside 0 to 25 means a cell is
        // unfilled or holds something that isn't a letter.
        for (int[] row : WordSearch.grid)
            for (int letter : row) assertTrue(letter >= 0 && letter <= 25);
    }

    @Test
    public void placedWordsReadFromTheirRecordedStartInTheirRecordedDirection() {
        // Twenty seeds give twenty repeatable layouts from the same list.
        for (int seed = 0; seed < 20; seed++) {
            WordSearchScreen.random = new Random(seed);
            // lower case, three to ten letters: "breastbone" and "fingernail" can't fit
            WordSearch.loadWordList(294);

            assertFalse(WordSearch.placedWords.isEmpty());
            assertEquals(WordSearch.placedWords.size(), WordSearch.positions.size());
            assertEquals(WordSearch.placedWords.size(), WordSearch.directions.size());
            assertFalse(WordSearch.placedWords.contains("BREASTBONE"));
            assertFalse(WordSearch.placedWords.contains("FINGERNAIL"));
            for (int i = 0; i < WordSearch.placedWords.size(); i++) {
                String word = WordSearch.placedWords.get(i);
                assertTrue(word.length() <= 9);
                // Words are placed in upper case, so lower-casing one must give back an entry of
                // WordSearch.words.
                assertTrue(Arrays.asList(WordSearch.words).contains(word.toLowerCase()));
                List<int[]> cells = cellsOf(i);
                for (int j = 0; j < word.length(); j++)
                    assertEquals(word, word.charAt(j) - 'A', WordSearch.grid[cells.get(j)[0]][cells.get(j)[1]]);
            }
            assertEveryCellHoldsALetter();
        }
    }

    @Test
    public void anEmptyListReplacesTheBoardWithRandomLetters() {
        WordSearchScreen.random = new Random(3);
        // Loading list 0 first puts words on the board, so the empty checks after list 306 show
        // that the records are cleared and not just empty from the start.
        WordSearch.loadWordList(0);
        WordSearch.loadWordList(306);
        assertTrue(WordSearch.placedWords.isEmpty());
        assertTrue(WordSearch.positions.isEmpty());
        assertTrue(WordSearch.directions.isEmpty());
        assertEveryCellHoldsALetter();
    }
}

package puzzle;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * One letter tile of the grid, remembering its place on the board and the letter it shows.
 */
public class LetterCell extends Image {
    public int row, column, letterIndex;

    public LetterCell(Texture texture) {
        super(texture);
    }
}

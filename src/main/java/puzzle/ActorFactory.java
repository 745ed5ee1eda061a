/*
 * Builds scene2d actors for the game's screens from textures, fonts and particle files. Each add
 * method creates one actor and hands it to place, which sets its bounds, a centred origin, scale,
 * visibility, touchability and name. place then adds the actor to the parent, so the parent must
 * exist and every actor comes back already attached. Images and cells take their textures from an
 * AssetManager that must already hold them, while fonts and particle effects are read straight
 * from internal files. The label methods build each label at its final width before measuring it,
 * then place it below the given top.
 */
package puzzle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * Makes the screens' actors: each method builds one, sets what its arguments say, adds it to the
 * parent group and returns it. Textures come from the AssetManager that loaded them. For labels, x
 * and width give the span the text is aligned in, and y is where the text's top goes.
 */
public class ActorFactory {

    /**
     * Linear filtering on the font's page texture smooths the glyphs when the scale is not 1. The
     * scale is stored in the font's data, so it applies to every label that uses this font object.
     */
    public static BitmapFont createFont(String file, float scale) {
        BitmapFont font = new BitmapFont(Gdx.files.internal(file));
        font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        font.getData().setScale(scale);
        return font;
    }

    public static Texture loadTexture(String file, AssetManager assets) {
        // AssetManager.get throws if the file was not queued or has not finished loading, so this
        // works only once loading is done.
        return assets.get(file, Texture.class);
    }

    public static Sprite loadSprite(String file, AssetManager assets) {
        // Each call wraps the shared texture in a new Sprite, so sprites can be moved and tinted
        // separately while sharing one texture.
        return new Sprite(loadTexture(file, assets));
    }

    public static Image addImage(Group parent, String file, float x, float y, float width, float height, float scale,
                                 boolean visible, Touchable touchable, String name, AssetManager assets) {
        return place(parent, new Image(loadTexture(file, assets)), x, y, width, height, scale, visible, touchable, name);
    }

    public static Image addTintedImage(Group parent, String file, Color color, float x, float y, float width, float height,
                                       float scale, boolean visible, Touchable touchable, String name, AssetManager assets) {
        Image image = addImage(parent, file, x, y, width, height, scale, visible, touchable, name, assets);
        // Image draws with its actor colour, so this tint multiplies the texture's colours.
        image.setColor(color);
        return image;
    }

    public static LetterCell addCell(Group parent, String file, int row, int column, int letterIndex, float x, float y,
                                     float width, float height, float scale, boolean visible, Touchable touchable,
                                     String name, AssetManager assets) {
        LetterCell cell = new LetterCell(loadTexture(file, assets));
        // Row, column and letterIndex are stored on the cell, so code that receives the actor can
        // map it back to its board square and its letter.
        cell.row = row;
        cell.column = column;
        cell.letterIndex = letterIndex;
        return place(parent, cell, x, y, width, height, scale, visible, touchable, name);
    }

    public static Label addLabel(Group parent, String text, BitmapFont font, Color color, float x, float y, float width,
                                 int align, boolean visible, Touchable touchable) {
        // The same as addTouchLabel with wrapping off, so the text stays on one line unless it
        // contains line breaks.
        return addTouchLabel(parent, text, font, color, x, y, width, align, visible, false, touchable);
    }

    public static Label addTouchLabel(Group parent, String text, BitmapFont font, Color color, float x, float y,
                                      float width, int align, boolean visible, boolean wrap, Touchable touchable) {
        Label label = label(text, font, color, width, align, wrap);
        // The bottom is the top minus the preferred height: y 1000 with a preferred height of 48
        // gives bounds from 952 to 1000. Scale is fixed at 1 and the name is left null, so these
        // labels cannot be looked up by name.
        return place(parent, label, x, y - label.getPrefHeight(), width, label.getPrefHeight(), 1, visible, touchable, null);
    }

    public static Label addWrappedLabel(Group parent, String text, BitmapFont font, Color color, float x, float y,
                                        float width, float height, int align, boolean visible, boolean wrap,
                                        Touchable touchable) {
        // Unlike addTouchLabel, the box height is the given height rather than the text's
        // preferred height, so the alignment places the text within a box of that size.
        return place(parent, label(text, font, color, width, align, wrap), x, y - height, width, height, 1, visible,
                touchable, null);
    }

    public static Container<Label> addLabelContainer(Group parent, String text, BitmapFont font, Color color, float x,
                                                     float y, float width, boolean visible, Touchable touchable,
                                                     boolean wrap, int align, String name) {
        Label label = label(text, font, color, width, align, wrap);
        Container<Label> container = new Container<>(label);
        // Transform lets the container scale and rotate its child around the centred origin that
        // place sets, and fill stretches the label to the container's size.
        container.setTransform(true);
        container.fill();
        return place(parent, container, x, y - label.getPrefHeight(), width, label.getPrefHeight(), 1, visible,
                touchable, name);
    }

    public static ParticleEffectHandle addParticleEffect(Group parent, String effectFile, String imagesDir, float x,
                                                         float y, float scale, boolean start) {
        ParticleEffect effect = new ParticleEffect();
        // The images directory is where the effect's image files are looked up by name.
        effect.load(Gdx.files.internal(effectFile), Gdx.files.internal(imagesDir));
        effect.scaleEffect(scale);
        // When start is false the effect stays idle until the caller starts it, although the
        // handle still updates and draws it every frame.
        if (start) effect.start();
        ParticleEffectHandle handle = new ParticleEffectHandle(effect);
        // Only the position is set: the handle keeps zero size and no name, so it takes up no
        // space and cannot be found by name.
        handle.setPosition(x, y);
        parent.addActor(handle);
        return handle;
    }

    private static Label label(String text, BitmapFont font, Color color, float width, int align, boolean wrap) {
        Label label = new Label(text, new Label.LabelStyle(font, color));
        label.setAlignment(align);
        label.setWrap(wrap);
        // The width is set before any preferred height is read, so a wrapping label measures its
        // height at this width.
        label.setWidth(width);
        return label;
    }

    private static <T extends Actor> T place(Group parent, T actor, float x, float y, float width, float height,
                                             float scale, boolean visible, Touchable touchable, String name) {
        actor.setBounds(x, y, width, height);
        // With a centred origin, any scale, including the one given here, grows or shrinks the
        // actor about its middle rather than its lower-left corner.
        actor.setOrigin(width / 2, height / 2);
        actor.setScale(scale);
        actor.setVisible(visible);
        actor.setTouchable(touchable);
        actor.setName(name);
        parent.addActor(actor);
        return actor;
    }
}

/*
 * Draws a bar texture revealed left to right, in proportion to how far the actor has moved from
 * where it was built. moveTo sets the offset, act recomputes the revealed width, and draw uses
 * that width at the fixed start point.
 */
package app.wordsearch;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import com.badlogic.gdx.graphics.Texture;

public class ProgressActor extends Actor {
    Texture texture;
    float progress;
    int srcWidth, srcHeight;
    /**
     * currentX minus originX is the only input to the reveal fraction; originX and originY stay at
     * the construction point, and draw places the bar there.
     */
    public float currentX,baseY,width, height, revealWidth,fullHeight,   originX, originY, savedRotation, savedScaleX, savedScaleY;
    int srcX, srcY;
    public ProgressActor(Group parent, Texture texture, float x, float y, float barWidth, float barHeight){
        this.texture = texture;
        currentX = x;
        baseY= y;
        width = barWidth;
        height = barHeight;
        originX = x;
        originY = y;
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        parent.addActor(this);
        setScale(1);
        setRotation(0);
        setSize(barWidth,  barHeight);
        setOrigin(getWidth()/2f, getHeight()/2f);
        srcWidth=0;
        srcHeight = texture.getHeight();
        revealWidth = 0;
        fullHeight = barHeight;
        updateReveal();
        setPosition(currentX, baseY);
        setSize(barWidth,barHeight);
    }

    // The drawn part grows with the distance moved from the origin, capped at the full width
    private void updateReveal() {
        // Example: width 200 and a 400-pixel texture; after moveTo(50, y), progress is 0.25,
        // srcWidth 100 and revealWidth 50.
        progress = (currentX - originX) / width;
        if (progress >= 1f) {
            srcWidth = texture.getWidth();
            progress = 1f;
        }
        else{
            this.srcWidth = (int) (progress*texture.getWidth());
        }
        revealWidth = (progress)*width;
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }
    @Override
    public void act(float delta) {
        super.act(delta);
        // Rotation and scale are copied here, so draw uses the values from the latest act.
        savedRotation = getRotation();
        savedScaleX = getScaleX();
        savedScaleY = getScaleY();
        updateReveal();
    }
    public void moveTo(float x, float y){
            // x is an offset from the origin, not an absolute position; y is passed through
            // unchanged.
            currentX = originX + x;
            setPosition(currentX, y);
    }
    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(texture, originX, originY, width/2f, height/2f, revealWidth , fullHeight, savedScaleX, savedScaleY, savedRotation, srcX, srcY, srcWidth, srcHeight, false, false);
    }
}

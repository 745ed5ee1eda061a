package app.wordsearch;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import com.badlogic.gdx.graphics.Texture;

/**
 * A bar drawn from a fixed origin, whose visible width follows how far moveTo has shifted it.
 */
public class ProgressActor extends Actor {
    Texture animation;
    float progress;
    int frameIndex, frameCount;
    public float currentX,baseY,width, height, revealWidth,fullHeight,   originX, originY, savedRotation, savedScaleX, savedScaleY;
    int offsetX, offsetY;
    public ProgressActor(Group stage, Texture anim, float x, float y, float barWidth, float barHeight){
        animation = anim;
        currentX = x;
        baseY= y;
        width = barWidth;
        height = barHeight;
        originX = x;
        originY = y;
        anim.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        stage.addActor(this);
        setScale(1);
        setRotation(0);
        setSize(barWidth,  barHeight);
        setOrigin(getWidth()/2f, getHeight()/2f);
        frameIndex=0;
        frameCount = animation.getHeight();
        revealWidth = 0;
        fullHeight = barHeight;
        // At construction currentX equals originX, so progress and revealWidth both start at 0.
        updateReveal();
        setPosition(currentX, baseY);
        setSize(barWidth,barHeight);
    }

    // The drawn part grows with the distance moved from the origin, capped at the full width
    private void updateReveal() {
        // width must be non-zero. For example, width 200 moved by 50 gives progress 0.25 and
        // revealWidth 50.
        progress = (currentX - originX) / width;
        if (progress >= 1f) {
            frameIndex = animation.getWidth();
            progress = 1f;
        }
        else{
            this.frameIndex = (int) (progress*animation.getWidth());
        }
        revealWidth = (progress)*width;
        animation.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }
    @Override
    public void act(float delta) {
        super.act(delta);
        savedRotation = getRotation();
        savedScaleX = getScaleX();
        savedScaleY = getScaleY();
        updateReveal();
    }
    public void moveTo(float x, float y){
            // x is an offset from the start point, while y is absolute.
            currentX = originX + x;
            setPosition(currentX, y);
    }
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The bar is drawn at the origin rather than the actor position, so it stays anchored and
        // only revealWidth grows.
        batch.draw(animation, originX, originY, width/2f, height/2f, revealWidth , fullHeight, savedScaleX, savedScaleY, savedRotation, offsetX, offsetY, frameIndex, frameCount, false, false);
    }
}

/*
 * Wraps a ParticleEffect as a stage actor: each act moves the effect to the actor's position and
 * advances it by the frame time, and draw renders it with the stage's batch.
 */
package puzzle;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor that moves and draws one particle effect at its own place.
 */
public class ParticleEffectHandle extends Actor {
    private final ParticleEffect effect;

    public ParticleEffectHandle(ParticleEffect effect) {
        this.effect = effect;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        effect.setPosition(getX(), getY());
        effect.update(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        effect.draw(batch);
    }

    /**
     * After this the handle is off the stage and its effect can no longer be used.
     */
    public void dispose() {
        effect.dispose();
        remove();
    }
}

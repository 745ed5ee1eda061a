/*
 * Builds the level grid for the selected pack in two groups: the background on the shared uiStage
 * and the title, back button and level buttons on the given stage. show() reads the pack's
 * progress into openLevel, lays out the buttons and sends input through a multiplexer, with the
 * stage first and this screen's keyDown after it. A tap or the back key sets exiting, fades the
 * stage out, swaps the screen and fades it back in. hide() calls dispose(), which clears both
 * groups and detaches them from their stages.
 */
package app.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.utils.Align;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import puzzle.ActorFactory;
import app.wordsearch.AdController;
import app.wordsearch.WordSearchScreen;

/**
 * Level grid for the current category: 18 buttons, with those up to openLevel unlocked. A tap
 * leads back to PackSelectScreen or into PlayScreen.
 */
public class LevelSelectScreen extends InputAdapter implements Screen {
	private Stage stage;
	private Group contentGroup;
	private AssetManager assetManager;
	private Group backGroup;
	/**
	 * Set once a transition starts. The touch listener and keyDown both check it, so neither can
	 * start a second screen swap.
	 */
	private boolean exiting;
	/**
	 * Set by pause() and cleared by resume(). While it is true, render() still draws but stops
	 * advancing actions on both stages.
	 */
	boolean paused;

	/**
	 * backGroup goes on the global uiStage, which render() draws first, so the background stays
	 * behind the content on the main stage.
	 */
	public LevelSelectScreen(AssetManager assetManager, Stage stage) {
		this.stage = stage;
		this.assetManager = assetManager;
		backGroup = new Group();
		WordSearchScreen.uiStage.addActor(backGroup);
		contentGroup = new Group();
		this.stage.addActor(contentGroup);
	}

	@Override
	public void hide() {
		dispose();
	}

	@Override
	public void resume() {
		paused = false;
	}

	@Override
	public void pause() {
		paused = true;
	}

	@Override
	public void show() {
		AdController ad = WordSearchScreen.instance.adController;
		if (ad != null) {
			ad.setBannerVisible(false, true);
		}

		ActorFactory.addImage(backGroup, WordSearchScreen.assetFolder
				+ WordSearchScreen.backgroundImage, 0, 0,
				WordSearchScreen.designWidth, WordSearchScreen.designHeight, 1,
				true, Touchable.disabled, null, assetManager);
		// openLevel is the highest unlocked level index for this pack. Buttons with n <= openLevel
		// are enabled and labelled; the rest show the lock image and are disabled.
		WordSearchScreen.openLevel = WordSearchScreen.modeProgress[WordSearchScreen.selectedPack];

		// grid layout: 4 columns of level buttons
		float margin = WordSearchScreen.designWidth * 0.02f;
		// As fractions of designWidth W: margin is 0.02W and step is 0.06W, so diam = (W - 0.04W -
		// 0.3W) / 4 = 0.165W. Four buttons, five gaps and two margins add up to exactly W.
		float step = WordSearchScreen.designWidth * 0.3f / 5;
		float diam = (WordSearchScreen.designWidth - margin * 2 - step * 5) / 4;
		// A row's y is gridTop - i*diam - (i+1)*1.5*step. With step = 0.06W, row 0 sits at 0.80H -
		// 0.09W and each later row is 0.255W lower (diam 0.165W plus a 0.09W gap).
		float gridTop = WordSearchScreen.designHeight * 0.80f;
		// The title plate grows with the category name. A 4-letter name gives (4 + 6) * 0.045W =
		// 0.45W, centred by (W - titleWidth) / 2.
		float titleWidth = (WordSearchScreen.categoryNames[WordSearchScreen.selectedPack]
				.length() + 6) * WordSearchScreen.designWidth * 0.045f;
		ActorFactory.addImage(contentGroup, WordSearchScreen.assetFolder
				+ WordSearchScreen.dialogButtonImage,
				(WordSearchScreen.designWidth - titleWidth) / 2
						+ WordSearchScreen.designWidth * 0f,
				WordSearchScreen.designHeight * 0.885f, titleWidth,
				WordSearchScreen.designWidth * 0.16f, 1, true,
				Touchable.disabled, null, assetManager);
		ActorFactory
				.addLabel(contentGroup,
						WordSearchScreen.categoryNames[WordSearchScreen.selectedPack]
								+ "  MODE", WordSearchScreen.fontMediumLarge,
						Color.WHITE, WordSearchScreen.designWidth * 0.475f,
						WordSearchScreen.designHeight * 0.95f,
						WordSearchScreen.designWidth * 0.05f, Align.center,
						true, Touchable.disabled);

		Actor back = ActorFactory.addImage(contentGroup,
				WordSearchScreen.assetFolder + WordSearchScreen.buttonImage,
				WordSearchScreen.designWidth * 0.0f,
				WordSearchScreen.designHeight * 0.91f,
				WordSearchScreen.designWidth * 0.15f,
				WordSearchScreen.designWidth * 0.09f, 1, true,
				Touchable.enabled, "back", assetManager);
		// The back image's user object is its label container, so the touch listener can scale the
		// label together with the image.
		back.setUserObject(ActorFactory
				.addLabelContainer(contentGroup, "Back", WordSearchScreen.fontSmall,
						Color.WHITE, back.getX() + back.getWidth() * 0.36f,
						back.getY() + back.getHeight() * 0.78f,
						WordSearchScreen.designWidth * 0.05f, true,
						Touchable.disabled, false, Align.top, ""));
		// A single listener on the group handles all buttons. hit() with touchable=true skips
		// disabled actors, such as locked levels, labels and the title. Only hits with a name,
		// meaning "back" or "levelN", start an action.
		contentGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer counts, so a second finger cannot trigger a button.
				if (pointer == 0 && !exiting) {
					final Actor clickedActor = contentGroup.hit(x, y, true);
					if (clickedActor != null
							&& clickedActor.getName() != null) {
						// Further taps and the back key are blocked while the press animation and
						// fade run, so one tap cannot start two transitions.
						contentGroup.setTouchable(Touchable.disabled);
						exiting = true;

						if (!WordSearchScreen.soundOn)
							WordSearchScreen.touchSound.play();

						// Named actors get their user object only in this method, from
						// addLabelContainer, and this cast relies on that. The back and unlocked
						// level actors always have one, so their labels pulse too.
						Container userObject = (Container) clickedActor
								.getUserObject();
						if (userObject != null)
							userObject.addAction(Actions.sequence(
									Actions.scaleTo(0.95f, 0.95f, 0.1f),
									Actions.scaleTo(1, 1, 0.1f)));
						// The 0.1 s shrink and 0.1 s restore finish before the Runnable runs, so
						// the press is visible before the fade begins.
						clickedActor
								.addAction(Actions.sequence(
										Actions.scaleTo(0.95f, 0.95f, 0.1f),
										Actions.scaleTo(1, 1, 0.1f),
										Actions.run(new Runnable() {
											@Override
											public void run() {
												if ("back"
														.equalsIgnoreCase(clickedActor
																.getName())) {
													// The whole stage fades out over 0.35 s, the screen
													// is swapped while it is invisible, and the stage
													// fades back in for the next screen's actors.
													stage.addAction(Actions.sequence(
															Actions.fadeOut(0.35f),
															Actions.run(new Runnable() {
																@Override
																public void run() {
																	WordSearchScreen.instance
																			.setScreen(new PackSelectScreen(
																					assetManager,
																					stage));

																}
															}),
															Actions.fadeIn(0.35f)));
												} else if (clickedActor
														.getName().startsWith(
																"level")) {
													// Recovers the index from the actor name by matching
													// "level" + n. For example, "level7" sets
													// lastSelected to 7. If nothing matches,
													// lastSelected keeps its previous value.
													for (int n = 0; n < WordSearchScreen.levelCount; n++) {
														if (("level" + n)
																.equalsIgnoreCase(clickedActor
																		.getName())) {
															WordSearchScreen.lastSelected = n;
															break;
														}
													}
													stage.addAction(Actions.sequence(
															Actions.fadeOut(0.35f),
															Actions.run(new Runnable() {
																@Override
																public void run() {
																	WordSearchScreen.instance
																			.setScreen(new app.game.WordSearchScreen(
																					assetManager,
																					stage));
																}
															}),
															Actions.fadeIn(0.35f)));
												}

											}
										})));
					}
				}
				// Returning false leaves the event unhandled, so this listener does not take touch
				// focus for the rest of the gesture.
				return false;
			}
		});
		// There are 5 rows of 4 slots, giving indices 0 to 19; slots at or beyond levelCount are
		// skipped. With levelCount 18, the last row holds only levels 16 and 17.
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 4; j++) {
				int n = i * 4 + j;
				if (n >= WordSearchScreen.levelCount)
					continue;

				Actor image = ActorFactory.addImage(
						contentGroup,
						WordSearchScreen.assetFolder
								+ (n <= WordSearchScreen.openLevel ? "unlock"
										: "lock") + ".png",
						(j * diam) + margin + ((j + 1) * step),
						(gridTop - (i * diam)) - ((i + 1) * (step * 1.5f)),
						diam,
						diam,
						1,
						true,
						n <= WordSearchScreen.openLevel ? Touchable.enabled
								: Touchable.disabled, "level" + n, assetManager);
				// unlocked levels get a number and a status label
				if (n <= WordSearchScreen.openLevel) {
					// The number is one-based and zero-padded to two digits: n=0 gives "01", n=8
					// gives "09" and n=9 gives "10".
					image.setUserObject(ActorFactory
							.addLabelContainer(contentGroup,
									((n < 9) ? "0" : "") + (n + 1),
									WordSearchScreen.fontBig, Color.WHITE,
									image.getX() + image.getWidth() * 0.35f,
									image.getY() + image.getHeight() * 0.78f,
									WordSearchScreen.designWidth * 0.05f, true,
									Touchable.disabled, false, Align.top,
									""));
					// Levels below openLevel read "Played"; the level equal to openLevel reads
					// "Playing".
					ActorFactory.addLabelContainer(contentGroup, (n < WordSearchScreen.openLevel) ? "Played" : "Playing",
							WordSearchScreen.fontTiny, Color.WHITE,
							image.getX() + image.getWidth() * 0.35f,
							image.getY() + image.getHeight() * 0.31f,
							WordSearchScreen.designWidth * 0.05f, true,
							Touchable.disabled, false, Align.top, "");
					
				}
			}
		}
		
		// The stage comes first, so its touch listener sees input before this screen. Keys the
		// stage does not handle reach keyDown. setCatchKey routes the Android back key here
		// instead of letting the system handle it.
		Gdx.input.setInputProcessor(new InputMultiplexer(stage, this));
		Gdx.input.setCatchKey(Input.Keys.BACK, true);
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
		// The camera gets a fixed position after each viewport update, so every resize keeps the
		// same view centre.
		stage.getCamera().position.x = 360.0f;
		stage.getCamera().position.y = 640.0f;
		stage.getCamera().update();
	}

	public void dispose() {
		if (backGroup != null) {
			backGroup.clear();
			backGroup.remove();
		}

		if (contentGroup != null) {
			contentGroup.clear();
			contentGroup.remove();
		}
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0f, 0f, 0f, 1);
		// clear the color buffer
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		if (!paused) {
			// uiStage is acted and drawn before the main stage, so the background layer always
			// renders underneath.
			WordSearchScreen.uiStage.act();
			stage.act();
		}
		WordSearchScreen.uiStage.draw();
		stage.draw();
	}

	/**
	 * Escape and back lead to PackSelectScreen with the same fade as the back button, but without
	 * the press animation. Once any transition has set exiting, they do nothing.
	 */
	@Override
	public boolean keyDown(int keycode) {
		// escape or back key
		if (Input.Keys.ESCAPE == keycode || Input.Keys.BACK == keycode) {
			if (!exiting) {
				exiting = true;
				stage.addAction(Actions.sequence(Actions.fadeOut(0.35f), Actions.run(new Runnable() {
					@Override
					public void run() {
						WordSearchScreen.instance.setScreen(new PackSelectScreen(
								assetManager, stage));

					}
				}), Actions.fadeIn(0.35f)));
			}

		}
		return false;
	}
}

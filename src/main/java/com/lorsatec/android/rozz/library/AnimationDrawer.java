/*
 * Renders every animation in the board's animationMap onto a canvas with one shared Paint. For
 * each frame whose scale type matches the requested one, it loads stroke, colour, alpha and text
 * size from the frame. It then draws whatever the frame carries: bitmaps, a path, a straight or
 * arc line, a token, wrapped text and a gradient ring, and it triggers sounds. Frame state is only
 * read, never ticked, so callers advance animations separately.
 */
package com.lorsatec.android.rozz.library;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;

import com.lorsatec.rozz.Util;

import java.util.Iterator;
import java.util.StringTokenizer;

public class AnimationDrawer {
	private AnimationDrawer() {

	}

	public static void drawAnimations(BoardView board, Canvas g, Point notePoint) {
		// Uses scale type 0, so only frames of scale type 0 are drawn.
		drawAnimations(board, g, notePoint, 0);
	}

	public static void drawText(Canvas g, String string, float x, float y, Paint paint) {
		// The black shadow, offset 5 by 5, is cleared right after the draw so later strokes on the
		// shared Paint have none.
		paint.setShadowLayer(5, 5, 5, Color.BLACK);
		g.drawText(string, x, y, paint);
		paint.clearShadowLayer();
	}

	public static void drawAnimations(BoardView board, Canvas g, Point notePoint, int imageScaleType) {
		Iterator<Animation> ith = null;
		// The Paint is reused for every frame, so each frame reassigns the attributes it relies
		// on.
		Paint paint = new Paint();

		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		ith = board.animationMap.values().iterator();
		while (ith.hasNext()) {
			Animation animation = ith.next();
			if (animation != null) {
				Iterator<AnimationFrame> ithf = animation.getFrames().iterator();
				while (ithf.hasNext()) {
					// The width falls back to board.space2 unless the frame gives a positive
					// width, which is then scaled by density.
					paint.setStrokeWidth(board.space2);
					AnimationFrame frame = ithf.next();
					if (frame.getScaleType() == imageScaleType) {
						paint.setStyle(frame.getPaintStyle());
						if (frame.getPieceList() != null) {
							board.resetPieces(frame.getPieceList());
						}
						if (frame.getStrokeWidth() > 0) {
							paint.setStrokeWidth((int) (frame.getStrokeWidth() * board.density));
						}
						paint.setStrokeJoin(Paint.Join.ROUND);
						paint.setStrokeCap(Paint.Cap.ROUND);
						paint.setPathEffect(null);
						paint.setColor(frame.getColor());
						paint.setAlpha(frame.getAlpha());
						// Frame size plus the global adjustment, times density: for example (12 +
						// 2) * 1.5 = 21.
						paint.setTextSize((int) ((frame.getTextSize() + Settings.instance.getAnimationTextSizeAdjust()) * board.density));
						if (frame.getImageID() != -1) {
							Point pi = frame.getImagePoint();
							// The image point is the centre, so subtracting halfPieceSize gives
							// the bitmap's top-left corner.
							g.drawBitmap(board.imagePool.get(frame.getImageID()), pi.x - board.halfPieceSize, pi.y - board.halfPieceSize, paint);
						}
						if (frame.getEyeImageID() != -1) {
							g.drawBitmap(board.imagePool.get(frame.getEyeImageID()), null, board.eyeRect, paint);
						}
						Point p = frame.getStartPoint();
						// The path is filled green, then outlined black, and the frame colour is
						// restored for the later parts.
						if (frame.getPath() != null) {
							if (frame.getEffect() != null) {
								paint.setPathEffect(frame.getEffect());
							}
							paint.setStyle(Paint.Style.FILL);
							paint.setColor(Color.GREEN);
							// setColor also overwrites alpha, so alpha is set again after every
							// colour change.
							paint.setAlpha(frame.getAlpha());
							g.drawPath(frame.getPath(), paint);
							paint.setStyle(Paint.Style.STROKE);
							paint.setColor(Color.BLACK);
							paint.setAlpha(frame.getAlpha());
							g.drawPath(frame.getPath(), paint);
							paint.setColor(frame.getColor());
							paint.setAlpha(frame.getAlpha());
						}
						Point p2;
						// straight line
						if (frame.hasLine(1)) {
							p2 = frame.getEndPoint();
							if (frame.getEffect() != null) {
								paint.setPathEffect(frame.getEffect());
							}
							// A stroke wider than 2 gets a thin white line offset 2 pixels up and
							// left, then the colour and width are restored.
							g.drawLine(p.x, p.y, p2.x, p2.y, paint);
							float defaultStrokeWidth = paint.getStrokeWidth();
							if (defaultStrokeWidth > 2) {
								int defaultColor = paint.getColor();
								paint.setColor(Color.WHITE);
								paint.setStrokeWidth(2);
								g.drawLine(p.x - 2, p.y - 2, p2.x - 2, p2.y - 2, paint);
								paint.setColor(defaultColor);
								paint.setStrokeWidth(defaultStrokeWidth);
							}
						}
						// curved line
						if (frame.hasLine(2)) {
							p2 = frame.getEndPoint();
							if (frame.getEffect() != null) {
								paint.setPathEffect(frame.getEffect());
							}
							// The arc lies on an ellipse whose box is twice the x and y distance
							// between the points. For p=(0,0) and p2=(10,10): x1=y1=20, a=-20,
							// sy=-1, sx=1, so rect=(-10,0,10,20). The start angle is -(90 -
							// arcStart), and a 90 sweep runs clockwise from p at the top to p2 at
							// the right.
							int x1 = Math.abs(p2.x - p.x) * 2;
							int y1 = Math.abs(p2.y - p.y) * 2;
							int a = 0;
							int b = 0;
							int sx = 1;
							int sy = 1;
							if (p2.x > p.x) {
								a = -x1;
							}
							if (p2.y < p.y) {
								b = -y1;
								if (p2.x > p.x) {
									sx = -sx;
								}
							} else {
								sy = -sy;
								if (p2.x < p.x) {
									sx = -sx;
								}
							}
							RectF rect = new RectF(p2.x + a, p.y + b, p2.x + a + x1, p.y + b + y1);
							int sweep1 = frame.getArcStart();
							int sweep2 = frame.getArcSweep();
							// Start plus sweep is capped at 90, so the arc stays within that
							// quarter: start 30 with sweep 80 becomes sweep 60.
							if ((sweep1 + sweep2) > 90) {
								sweep2 = (90 - (sweep1));
							}
							g.drawArc(rect, sy * (90.0f + (sx * sy) * sweep1), sx * sweep2, false, paint);
							// secondary arc over the curve
							if (frame.hasLine(4)) {
								// The second arc uses the same rect and cap, then the primary
								// colour is restored.
								paint.setColor(frame.getSecondaryColor());
								paint.setAlpha(frame.getAlpha());
								sweep1 = frame.getArcSecondaryStart();
								sweep2 = frame.getArcSecondarySweep();
								if ((sweep1 + sweep2) > 90) {
									sweep2 = (90 - (sweep1));
								}
								g.drawArc(rect, sy * (90.0f + (sx * sy) * sweep1), sx * sweep2, false, paint);
								paint.setColor(frame.getColor());
								paint.setAlpha(frame.getAlpha());
							}
						}
						if (frame.getToken() != null) {
							frame.getToken().draw(g, board, paint);
						}

						if (frame.getText() != null) {
							paint.setTypeface(Typeface.SANS_SERIF);
							paint.setStyle(Paint.Style.FILL_AND_STROKE);
							paint.setStrokeWidth(board.density);
							// The text is split on '|'. COLOR:n and SIZE:n tokens change the paint
							// for the tokens after them, and other tokens are drawn as lines
							// stacked downward by yAdjust.
							StringTokenizer tok = new StringTokenizer(frame.getText(), "|");
							int yAdjust = 0;
							while (tok.hasMoreTokens()) {
								String token = tok.nextToken();
								if (token.startsWith("COLOR:")) {
									try {
										paint.setColor(Integer.parseInt(token.substring(6)));
										paint.setAlpha(frame.getAlpha());
									} catch (Exception e) {
										// An unparsable value is logged and the paint is left
										// unchanged.
										Util.log("BAD TOKEN: " + token);
									}
								} else if (token.startsWith("SIZE:")) {
									try {
										float size = (Integer.parseInt(token.substring(5)) + Settings.instance.getAnimationTextSizeAdjust()) * board.density;
										paint.setTextSize(size);
									} catch (Exception e) {
										Util.log("BAD TOKEN: " + token);
									}
								} else {
									int splitCount = 1;
									// Width is measured left-aligned, but drawing is centred on
									// notePoint plus the frame start point times density.
									paint.setTextAlign(Paint.Align.LEFT);
									float length = paint.measureText(token);
									paint.setTextAlign(Paint.Align.CENTER);
									if (length < board.screen.width() - board.space10) {
										drawText(g, token, notePoint.x + p.x * board.density, notePoint.y + yAdjust + p.y * board.density, paint);
									} else {
										// Long text is cut into length/available + 2 pieces, for
										// example (int)(900/400 + 2) = 4. The text size shrinks if
										// needed so that many lines fit below notePoint, but never
										// below 8 times density.
										splitCount = (int) (((length) / (board.screen.width() - board.space10)) + 2);
										float textSize = (board.screen.height() - notePoint.y) / (splitCount > 0 ? splitCount : 1);
										if (textSize < paint.getTextSize()) {
											if (textSize < 8 * board.density) {
												textSize = 8 * board.density;
											}
											paint.setTextSize(textSize);
										}
										// Each piece targets splitLength characters. It breaks at
										// a space or hyphen less than 6 characters past that
										// point, otherwise at the last space before it (except on
										// the final piece), otherwise the whole remainder is
										// drawn.
										int splitLength = token.length() / splitCount;
										String splitString = new String(token);
										for (int c = 0; c < splitCount; c++) {
											if (splitString.length() <= splitLength) {
												drawText(g, splitString, notePoint.x + p.x * board.density, notePoint.y + yAdjust + c * paint.getTextSize() + p.y
														* board.density, paint);
												splitString = "";
												break;
											}
											int indexOfSpace = splitString.indexOf(" ", splitLength);
											if (indexOfSpace > 0 && indexOfSpace < splitLength + 6) {
												drawText(g, splitString.substring(0, indexOfSpace), notePoint.x + p.x * board.density, notePoint.y + yAdjust + c
														* paint.getTextSize() + p.y * board.density, paint);
												splitString = splitString.substring(indexOfSpace);
											} else {
												// See if there is a "-" instead
												indexOfSpace = splitString.indexOf("-", splitLength);
												if (indexOfSpace > 0 && indexOfSpace < splitLength + 6) {
													drawText(g, splitString.substring(0, indexOfSpace + 1), notePoint.x + p.x * board.density, notePoint.y + yAdjust + c
															* paint.getTextSize() + p.y * board.density, paint);
													splitString = splitString.substring(indexOfSpace + 1);
												} else {
													indexOfSpace = splitString.substring(0, splitLength).lastIndexOf(" ");
													if (c < (splitCount - 1) && indexOfSpace > 0) {
														drawText(g, splitString.substring(0, indexOfSpace), notePoint.x + p.x * board.density, notePoint.y + yAdjust + c
																* paint.getTextSize() + p.y * board.density, paint);
														splitString = splitString.substring(indexOfSpace);
													} else {
														drawText(g, splitString, notePoint.x + p.x * board.density, notePoint.y + yAdjust + c * paint.getTextSize()
																+ p.y * board.density, paint);
														splitString = "";
														break;
													}
												}
											}
										}
										// A leftover remainder is drawn on one more line and
										// counted, so yAdjust moves past it.
										if (splitString.length() > 0) {
											drawText(g, splitString, notePoint.x + p.x * board.density, notePoint.y + yAdjust + splitCount * paint.getTextSize() + p.y
													* board.density, paint);
											splitCount++;
										}
									}
									yAdjust += splitCount * paint.getTextSize();
								}
							}
						}
						// The ring is a mirrored radial gradient from the frame colour to white
						// with radius ringSize, filling a circle of twice that radius. Alpha is
						// capped at 180, and the shader is cleared for later frames.
						if (frame.getRingSize() > 0) {
							paint.setStyle(Paint.Style.FILL);
							RadialGradient gradient = new RadialGradient(frame.getImagePoint().x, frame.getImagePoint().y, frame.getRingSize(), frame.getColor(), Color.WHITE,
									Shader.TileMode.MIRROR);
							paint.setShader(gradient);
							int alphaCap = frame.getAlpha();
							if (alphaCap > 180) {
								alphaCap = 180;
							}
							paint.setAlpha(alphaCap);
							g.drawCircle(frame.getImagePoint().x, frame.getImagePoint().y, frame.getRingSize() * 2, paint);
							paint.setShader(null);
						}
						// Sounds fire on every draw of the frame. A sound of -1 or an empty list
						// means none.
						if (frame.getSound() != -1) {
							board.playSound(frame.getSound());
						}
						if (frame.getSoundList() != null && !frame.getSoundList().equals("")) {
							board.playSounds(frame.getSoundList());
						}
					}
				}
			}
		}
	}
}

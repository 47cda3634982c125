/*
 * Unit tests of PointerTracker and Vector2.angleBetween, fed with MotionEvents from Steps.motion.
 * The tracker is made with 2, and the three-finger test shows that a third finger's id is not
 * tracked.
 */
package com.evvemex.changer.funny;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_POINTER_DOWN;
import static android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT;
import static android.view.MotionEvent.ACTION_POINTER_UP;
import static android.view.MotionEvent.ACTION_UP;
import static com.evvemex.changer.funny.Steps.motion;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evvemex.changer.funny.widget.PointerTracker;
import com.evvemex.changer.funny.widget.Vector2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

	private final PointerTracker tracker = new PointerTracker(2);

	@Test
	public void dragDeltaIsTheMoveSinceTheLastEventFromTheFirstMoveOn() {
		tracker.update(motion(ACTION_DOWN, 10, 10));
		// A fresh DOWN reports no movement. Each MOVE then reports the change from the previous
		// event: (15, 12) - (10, 10) = (5, 2), then (25, 8) - (15, 12) = (10, -4).
		assertEquals(0, tracker.getMovement(0).length(), 0);
		tracker.update(motion(ACTION_MOVE, 15, 12));
		assertEquals(5, tracker.getMovement(0).getX(), 0);
		assertEquals(2, tracker.getMovement(0).getY(), 0);
		tracker.update(motion(ACTION_MOVE, 25, 8));
		assertEquals(10, tracker.getMovement(0).getX(), 0);
		assertEquals(-4, tracker.getMovement(0).getY(), 0);
	}

	@Test
	public void aJumpOf64PxOrMoreMovesNothingAndAShorterOneMoves() {
		tracker.update(motion(ACTION_DOWN, 10, 10));
		// A jump of 64 px is dropped and the current point stays at x 10, so the next move, to 73,
		// counts from 10 and gives 63.
		tracker.update(motion(ACTION_MOVE, 74, 10));
		assertEquals(0, tracker.getMovement(0).length(), 0);
		assertEquals(10, tracker.getCurrent(0).getX(), 0);
		tracker.update(motion(ACTION_MOVE, 73, 10));
		assertEquals(63, tracker.getMovement(0).getX(), 0);
	}

	@Test
	public void pointerUpFreesItsSlotAndUpFreesTheLast() {
		tracker.update(motion(ACTION_DOWN, 10, 10));
		tracker.update(motion(ACTION_POINTER_DOWN | (1 << ACTION_POINTER_INDEX_SHIFT), 10, 10, 50, 50));
		assertEquals(2, tracker.countActivePointers());
		tracker.update(motion(ACTION_POINTER_UP | (1 << ACTION_POINTER_INDEX_SHIFT), 10, 10, 50, 50));
		assertEquals(1, tracker.countActivePointers());
		assertFalse(tracker.isPointerActive(1));
		tracker.update(motion(ACTION_UP, 10, 10));
		assertEquals(0, tracker.countActivePointers());
	}

	@Test
	public void afterTheFirstOfThreeFingersLiftsTheOthersKeepTheirSlotsByIdAndAnUntrackedIdIsSkipped() {
		tracker.update(motion(ACTION_DOWN, 10, 10));
		tracker.update(motion(ACTION_POINTER_DOWN | (1 << ACTION_POINTER_INDEX_SHIFT), 10, 10, 50, 50));
		tracker.update(motion(ACTION_POINTER_DOWN | (2 << ACTION_POINTER_INDEX_SHIFT), 10, 10, 50, 50, 90, 90));
		// No index bits means index 0, id 0, lifts. Of ids 1 and 2 only id 1 holds a slot, so one
		// pointer is active and only id 1's move of 5 is seen.
		tracker.update(motion(ACTION_POINTER_UP, 10, 10, 50, 50, 90, 90));
		tracker.update(motion(ACTION_MOVE, new int[]{1, 2}, 55, 50, 90, 90));
		assertEquals(1, tracker.countActivePointers());
		assertEquals(5, tracker.getMovement(1).getX(), 0);
		// Index 1 here is id 2, which was never tracked, so lifting it leaves id 1 active.
		tracker.update(motion(ACTION_POINTER_UP | (1 << ACTION_POINTER_INDEX_SHIFT), new int[]{1, 2}, 55, 50, 90, 90));
		assertTrue(tracker.isPointerActive(1));
		tracker.update(motion(ACTION_UP, new int[]{1}, 55, 50));
		assertEquals(0, tracker.countActivePointers());
	}

	@Test
	public void angleBetweenIsTheSecondAngleLessTheFirstAndAZeroVectorCountsAsZero() {
		assertEquals(Math.PI / 2, Vector2.angleBetween(new Vector2(2, 0), new Vector2(0, 3)), 1e-6);
		assertEquals(-Math.PI / 2, Vector2.angleBetween(new Vector2(0, 3), new Vector2(2, 0)), 1e-6);
		// Angles are measured from the x axis: (2, 0) at 0 and (0, 3) at pi/2 give pi/2, and the
		// reverse gives -pi/2. The zero vector counts as 0, so against (-1, 0) at pi the result is
		// pi.
		assertEquals(Math.PI, Vector2.angleBetween(new Vector2(), new Vector2(-1, 0)), 1e-6);
	}
}

package com.tf.write;

import com.tf.common.util.PlatformUtil;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * This class provides methods to test for key (modifier) states.
 */
public class InputModifiers {
  /* Note: SHIFT, CONTROL, ALT, and META already have defined constants. */

  /** Bit mask for bit 31. */
  public static final int BIT31_MASK = 1 << 31;

  /** Bit mask for bit 30. */
  public static final int BIT30_MASK = 1 << 30;

  /** Bit mask for bit 29. */
  public static final int BIT29_MASK = 1 << 29;

  /** Bit mask for bit 28. */
  public static final int BIT28_MASK = 1 << 28;

  /** Platform-dependent click count. */
  public static int clickCount = (PlatformUtil.isMac()) ? 4 : 2;

  /**
   * A left-button press with none of Shift, Alt, Control or Meta held.
   */
  public static boolean isPlainLeftClick(MouseEvent e) {
    return SwingUtilities.isLeftMouseButton(e) && hasNoModifiers(e);
  }

  public static boolean isCommandLeftClick(MouseEvent e) {
    return isCommandLeftOnlyClick(e);
  }

  /**
   * Checks only the four modifier bits. Off the Mac, a right-button mouse event also carries
   * META_MASK, so it never counts as unmodified.
   */
  public static boolean hasNoModifiers(InputEvent e) {
    return !isShiftDown(e) && !isAltDown(e) && !isControlDown(e) && !isMetaDown(e);
  }

  public static boolean isShiftDown(InputEvent e) {
    return (e.getModifiers() & InputEvent.SHIFT_MASK) != 0;
  }

  public static boolean isShiftDown(ActionEvent e) {
    return (e.getModifiers() & InputEvent.SHIFT_MASK) != 0;
  }

  public static boolean isControlDown(InputEvent e) {
    return (e.getModifiers() & InputEvent.CTRL_MASK) != 0;
  }

  public static boolean isControlDown(ActionEvent e) {
    return (e.getModifiers() & InputEvent.CTRL_MASK) != 0;
  }

  public static boolean isAltDown(InputEvent e) {
    return (e.getModifiers() & InputEvent.ALT_MASK) != 0;
  }

  public static boolean isAltDown(ActionEvent e) {
    return (e.getModifiers() & InputEvent.ALT_MASK) != 0;
  }

  public static boolean isMetaDown(InputEvent e) {
    return (e.getModifiers() & InputEvent.META_MASK) != 0;
  }

  public static boolean isMetaDown(ActionEvent e) {
    return (e.getModifiers() & InputEvent.META_MASK) != 0;
  }

  /**
   * "Command" means Meta on the Mac and Control on other platforms.
   */
  public static boolean isCommandDown(InputEvent e) {
    if (PlatformUtil.isMac()) return (e.getModifiers() & InputEvent.META_MASK) != 0;
    return (e.getModifiers() & InputEvent.CTRL_MASK) != 0;
  }

  public static boolean isCommandDown(ActionEvent e) {
    if (PlatformUtil.isMac()) return (e.getModifiers() & InputEvent.META_MASK) != 0;
    return (e.getModifiers() & InputEvent.CTRL_MASK) != 0;
  }

  /**
   * Needs the left button and Command, with Alt and Shift up. The other of Meta or Control is not
   * checked.
   */
  public static boolean isCommandLeftOnlyClick(MouseEvent e) {
    if (SwingUtilities.isLeftMouseButton(e)) if (isCommandDown(e) && !isAltDown(e) && !isShiftDown(e)) return true;
    return false;
  }

  /**
   * Same test as isCommandLeftOnlyClick, but any mouse button qualifies.
   */
  public static boolean isCommandOnlyClick(MouseEvent e) {
    if (isCommandDown(e) && !isAltDown(e) && !isShiftDown(e)) return true;
    return false;
  }

  /**
   * Tests whether or not the mouse event is a popup trigger.
   * @param e mouse event
   * @return true if <code>e</code> is a popup trigger; false otherwise
   */
  public static boolean isPopupTrigger(MouseEvent e) {
    // On the Mac the event's own trigger flag decides. Elsewhere any event with META_MASK counts,
    // which AWT sets for right-button presses.
    return (PlatformUtil.isMac()) ? e.isPopupTrigger() : (e.getModifiers() & InputEvent.META_MASK) != 0;
  }

}

/*
 * Stops the dialog's refresh timer when the window is closed, so sampling and repainting pause
 * while it is hidden; HeapUsageDialog.showDialog starts the timer again.
 */
package com.tf.write.debug;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class TimerStopListener extends WindowAdapter {

  final HeapUsageDialog dialog;
  
  /**
   * Creates new TimerStopListener
   */
  TimerStopListener(HeapUsageDialog dialog) {
    this.dialog = dialog;
  }

  public void windowClosing(WindowEvent e) {
    if (HeapUsageDialog.getTimer(dialog) != null && HeapUsageDialog.getTimer(dialog).isRunning()) HeapUsageDialog
        .getTimer(dialog).stop();
  }

}

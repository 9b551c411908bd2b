/*
 * Flips ConfigForm.trajectoryVisible, which drawTrajectory reads on its next call.
 */
package unnamed;

public class ToggleTrajectoryTask implements Task {
   public void execute() {
      ConfigForm.trajectoryVisible = !ConfigForm.trajectoryVisible;
   }
}

// Stand-in for the Sud mini-game SDK wrapper: the app's receiver of game states.
package tech.sud.mgp.SudMGPWrapper.decorator;

public interface SudFSMMGListener {
}

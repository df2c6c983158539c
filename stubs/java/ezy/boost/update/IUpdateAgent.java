// Stand-in for ezy.boost.update: the found update and the user's two answers to it.
package ezy.boost.update;

public interface IUpdateAgent {

    UpdateInfo getInfo();

    /** Downloads the APK and starts its installation. */
    void update();

    /** Remembers this version as ignored. */
    void ignore();
}

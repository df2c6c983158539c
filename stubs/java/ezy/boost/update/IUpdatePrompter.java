// Stand-in for ezy.boost.update: shows the user an available update; called on the main thread.
package ezy.boost.update;

public interface IUpdatePrompter {
    void prompt(IUpdateAgent agent);
}

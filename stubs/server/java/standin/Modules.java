// Stand-in for the app's backend: the endpoint modules, one a domain of the app's API.
package standin;

final class Modules {
    private Modules() {
    }

    static void registerAll(StandInServer server) {
    }
}

// Stand-in for the app's backend server: a refusal, answered as the envelope {"code": code, "message": ...}.
package stubserver;

final class StubError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final int code;

    StubError(int code, String message) {
        super(message);
        this.code = code;
    }
}

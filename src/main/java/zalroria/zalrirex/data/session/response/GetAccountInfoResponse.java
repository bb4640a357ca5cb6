package zalroria.zalrirex.data.session.response;

/**
 * No code in the tree reads a field of this reply yet, so it declares none.
 */
public class GetAccountInfoResponse {
}

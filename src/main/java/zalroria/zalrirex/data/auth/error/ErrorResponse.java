/*
 * Gson model of an error body whose message field AuthRepository reads through the Lombok getter.
 */
package zalroria.zalrirex.data.auth.error;

import lombok.Data;

@Data
public class ErrorResponse {
  String message;
}

/*
 * Gson model for the error and error_description JSON fields; Lombok @Data adds accessors, equals,
 * hashCode and toString.
 */
package zalroria.zalrirex.data.auth.error;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Error {
  @SerializedName("error") String error;
  @SerializedName("error_description") String errorDescription;
}

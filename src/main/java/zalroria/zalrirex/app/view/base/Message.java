/*
 * Value holder pairing a MessageType with untyped data, built through a Lombok builder.
 */
package zalroria.zalrirex.app.view.base;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class Message {
    public enum MessageType {
        ERROR, WARNING, SUCCESS
    }

    MessageType type;
    Object data;
}

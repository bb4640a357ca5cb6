/*
 * One entry in a private chat list: the friend's user id, name and profile, the last message and
 * the id of its sender, a dateTime and an idRef.
 */
package zalroria.zalrirex.data.session.response;

public class ListChatPrivateItem {
    public String friendUserId;
    public String userName;
    public String userProfile;
    public String lastMessage;
    public long dateTime;
    public String idRef;
    public String lastUserId;

    /**
     * The ternary applies to the whole && test, so the result is false unless obj is this type and
     * this friendUserId is non-null; in that case the friendUserIds are compared.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ListChatPrivateItem && friendUserId != null ? friendUserId.equals(((ListChatPrivateItem) obj).friendUserId) : false;
    }
}

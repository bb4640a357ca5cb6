/*
 * Serializable user profile that holds identity, contact details, counters, images and settings.
 * The totals, level, age and type are boxed Longs, so values missing from the input stay null
 * rather than 0. The follow counts, relationshipScore and distance are primitives, so they default
 * to zero.
 */
package zalroria.zalrirex.data.session.response;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;

public class User implements Serializable {

	public String userId;
	public String accountType;
	public Long totalComment;
	public Long totalLike;
	public Long totalView;
	public Long totalIcoin;
	public Long totalScore;
	public String location;
	public String username;
	public String name;
	public String password;
	public String email;
	public String gender;
	public Setting setting;
	public Long type;

	public Long level;
	public Long age;
	
	public String authenticationMethod;

	public String profileImageLink;
	public String coverImageLink;
	public String signature;
	public String phoneNumber;
	public String jid;
	public String facebookId;
	public String facebookLink;

	public String message;

	public long followingNo;
	public long followedNo;
	public long relationshipScore;
	
	public float distance;
	
	public String levelColor;
	
	public String frameUrl;
	
	public Date expiredDate;
	
	public String firebaseToken;
	
	public Integer uid;
	
	public String friendStatus;
	
	public Boolean isFirstLogin;
	
	public Boolean isFirstRegisterPhoneNumber;
	
	@Expose
	public boolean isSelected = false;
}

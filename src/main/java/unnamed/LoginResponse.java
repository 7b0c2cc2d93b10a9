package unnamed;

import org.json.JSONObject;

/**
 * Answer of UserLogin, UserReg and UserNameEdit: the status and the login string (token) the server
 * hands out. The constructor throws on a body that is not JSON; every caller catches it.
 */
final class LoginResponse
{
	ErrorInfo status;
	String loginStr;

	LoginResponse(String json) throws Exception
	{
		JSONObject obj = new JSONObject(json);
		status = new ErrorInfo(obj.getJSONObject("status"));
		loginStr = ResponseWrapper.getString(obj, "loginStr");
	}
}

// Stand-in for Expo FileSystem's upload options record.
package expo.modules.filesystem.legacy;

import java.util.Map;

public class FileSystemUploadOptions {
	public Map headers;
	public HttpMethod httpMethod;
	public SessionType sessionType;
	public FileSystemUploadType uploadType;
	public String fieldName;
	public String mimeType;
	public Map parameters;
	/**
	 * Arguments, nulls included, are stored as given, without the Kotlin record's defaults of a
	 * POST method and a background session.
	 */
	public FileSystemUploadOptions(Map headers, HttpMethod httpMethod, SessionType sessionType, FileSystemUploadType uploadType, String fieldName, String mimeType, Map parameters) {
		this.headers = headers;
		this.httpMethod = httpMethod;
		this.sessionType = sessionType;
		this.uploadType = uploadType;
		this.fieldName = fieldName;
		this.mimeType = mimeType;
		this.parameters = parameters;
	}
	public Map getHeaders() {
		return headers;
	}
	public HttpMethod getHttpMethod() {
		return httpMethod;
	}
	public SessionType getSessionType() {
		return sessionType;
	}
	public FileSystemUploadType getUploadType() {
		return uploadType;
	}
	public String getFieldName() {
		return fieldName;
	}
	public String getMimeType() {
		return mimeType;
	}
	public Map getParameters() {
		return parameters;
	}
}

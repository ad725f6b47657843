/*
 * Holds device-specific configuration for an executable peripheral as a Gson-mapped bean. Its
 * fields are an update type, a file count, a long named fileNames, a checksum type, a certificate
 * string and metadata, plus extension and expansion slots. Each getter returns the stored field
 * and each setter replaces it without validation, so nothing ties noOfFiles to any other field.
 */
package proxy.honeywell.security.isom.peripheral;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.FileChecksumType;
import proxy.honeywell.security.isom.IsomMetadata;

/**
 * Extension object containing device specific configuration for executable peripherals.
 */
public class ExecutableConfig implements IExecutableConfig, IData {

	private ExecutableUpdateType updateTypes;

	/**
	 * Long fields default to 0 when never set, so an absent count and a count of zero read the
	 * same.
	 */
	private long noOfFiles;

	private long fileNames;

	private FileChecksumType checkSumType;

	private String trustedCert;

	/**
	 * Gson maps the JSON key "$metadata" to this field, so the Java name metadata never appears in
	 * the JSON.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;


	public long getnoOfFiles() {
		return noOfFiles;
	}

	public void setnoOfFiles(long noOfFiles) {
		this.noOfFiles = noOfFiles;
	}

	public long getfileNames() {
		return fileNames;
	}

	public void setfileNames(long fileNames) {
		this.fileNames = fileNames;
	}

	public ExecutableUpdateType getupdateTypes() {
		return updateTypes;
	}

	public void setupdateTypes(ExecutableUpdateType updateTypes) {
		this.updateTypes = updateTypes;
	}

	public FileChecksumType getcheckSumType() {
		return checkSumType;
	}

	public void setcheckSumType(FileChecksumType checkSumType) {
		this.checkSumType = checkSumType;
	}

	public String gettrustedCert() {
		return trustedCert;
	}

	public void settrustedCert(String trustedCert) {
		this.trustedCert = trustedCert;
	}

	public IsomMetadata getmetadata() {
		return metadata;
	}

	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	/**
	 * This list is serialized through ExtensionJsonConverter instead of Gson's default reflection.
	 * The accessors pass the same list reference in and out without copying.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}


	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public IsomExpansion getExpand() {
		return expand;
	}

	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}
}

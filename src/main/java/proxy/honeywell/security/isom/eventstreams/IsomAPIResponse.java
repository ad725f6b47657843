/*
 * Wraps an API response as a plain holder: a BinaryResponseHeader, the payload kept as a String,
 * and the extension list and expansion that the other classes here also carry. Fields start null,
 * each setter replaces the stored reference without checks, and each getter returns that reference
 * unchanged.
 */
package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.BinaryResponseHeader;

public class IsomAPIResponse implements IIsomAPIResponse, IData
{

	private BinaryResponseHeader responseHeader;
	
	/**
	 * The payload is held as a single String, and this class neither parses nor checks it.
	 */
	private String payload;
	
	/**
	 * Gson writes this list through ExtensionJsonConverter, and the expand field below through
	 * ExpansionJsonConverter, instead of its default reflection.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	@Override
	public BinaryResponseHeader getresponseHeader() {
		return responseHeader;
	}
	
	@Override
	public void setresponseHeader(BinaryResponseHeader value) {
		this.responseHeader = value;
		}
	
	@Override
	public String getpayload() {
		return payload;
	}
	
	@Override
	public void setpayload(String value) {
		this.payload = value;
		}
	
	/**
	 * Returns the list itself, not a copy, so a caller's edits change this response.
	 */
	@Override
	public ArrayList<IsomExtension> getExtension() {
		return this.extension;
	}
	
	@Override
	public void setExtension(ArrayList<IsomExtension> value) {
		this.extension = value;
		}
	
	@Override
	public IsomExpansion getExpand() {
		return this.expand;
	}
	
	@Override
	public void setExpand(IsomExpansion value) {
		this.expand = value;
		}

	}

package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Specify the requested file format to export contents in an event stream
 *
 */
public class IsomFileExport implements IIsomFileExport, IData
{

	/**
	 * The name and the file type are set separately, and neither setter checks the other.
	 */
	private String name;
	
	/**
	 * Extension advertised in the /capabilities API
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	/**
	 * Expansion advertised in the /capabilities API
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	/**
	 * Requested file format to export
	 */
	private FileType fileType;
	
	/**
	 * With no default assigned, this returns null until setfileType runs, and callers must handle
	 * that case.
	 */
	@Override
	public FileType getfileType()
	{
		return this.fileType;    
	}
	@Override
	public void setfileType( FileType value )
	{
		this.fileType = value;
	}

	@Override
	public String getname()
	{
		return name;
	}
	@Override
	public void setname(String value)
	{
		this.name = value;
		
	}
	@Override
	public ArrayList<IsomExtension> getExtension()
	{
		return this.extension;
	}
	/**
	 * The caller's list is stored by reference, not copied.
	 */
	@Override
	public void setExtension(ArrayList<IsomExtension> value)
	{
		this.extension = value;
	}
	@Override
	public IsomExpansion getExpand()
	{
		return this.expand;
	}
	@Override
	public void setExpand(IsomExpansion value)
	{
		this.expand = value;
	}


}

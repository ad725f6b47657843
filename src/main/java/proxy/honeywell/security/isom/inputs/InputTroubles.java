package proxy.honeywell.security.isom.inputs;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.TroubleState;

/**
 * Holds the five wire-level trouble conditions of an input, each as its own TroubleState. It is
 * mapped to and from JSON through Gson.
 */
public class InputTroubles implements IInputTroubles, IData
{
	
	/** id of type circuitBreak. */
	private TroubleState circuitBreak;
	
	/** id of type shortCircuit. */
	private TroubleState shortCircuit;
	
	/** id of type lowResistance. */
	private TroubleState lowResistance;
	
	/** id of type highResistance. */
	private TroubleState highResistance;
	
	/** id of type constantVoltage. */
	private TroubleState constantVoltage;
	
	/**
	 * Gson hands this list to ExtensionJsonConverter instead of using its default list mapping, so
	 * the wire shape of extensions is set there.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	/** list of type Extension. */
	private ArrayList<IsomExtension> extension;
	
	/**
	 * Gson hands the expand object to ExpansionJsonConverter, which controls how the expansion map
	 * is written and read.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	/** expand object representing the HoneyBadgerExpendableInformation. */
	private IsomExpansion expand;
	
	
/**
* gets data at field circuitBreak 
*/	 
	public TroubleState getcircuitBreak( )
	{
		return this.circuitBreak;
	}

/**
* sets data at field circuitBreak
* __required__ this field should be initialized with data
*/	 	
	public void setcircuitBreak(TroubleState _circuitBreak)
	{
		// Nothing here enforces the required note. A null is stored as given, and Gson by default
		// leaves null fields out of the JSON it writes.
		this.circuitBreak= _circuitBreak;

	}

/**
* gets data at field shortCircuit 
*/	 
	public TroubleState getshortCircuit( )
	{
		return this.shortCircuit;
	}

/**
* sets data at field shortCircuit
* __required__ this field should be initialized with data
*/	 	
	public void setshortCircuit(TroubleState _shortCircuit)
	{
		this.shortCircuit= _shortCircuit;

	}

/**
* gets data at field lowResistance 
*/	 
	public TroubleState getlowResistance( )
	{
		return this.lowResistance;
	}

/**
* sets data at field lowResistance
* __required__ this field should be initialized with data
*/	 	
	public void setlowResistance(TroubleState _lowResistance)
	{
		this.lowResistance= _lowResistance;

	}

/**
* gets data at field highResistance 
*/	 
	public TroubleState gethighResistance( )
	{
		return this.highResistance;
	}

/**
* sets data at field highResistance
* __required__ this field should be initialized with data
*/	 	
	public void sethighResistance(TroubleState _highResistance)
	{
		this.highResistance= _highResistance;

	}

/**
* gets data at field constantVoltage 
*/	 
	public TroubleState getconstantVoltage( )
	{
		return this.constantVoltage;
	}

/**
* sets data at field constantVoltage
* __required__ this field should be initialized with data
*/	 	
	public void setconstantVoltage(TroubleState _constantVoltage)
	{
		this.constantVoltage= _constantVoltage;

	}

/**
* gets data at field extension 
*/	 
	public ArrayList<IsomExtension> getExtension( )
	{
		return this.extension;
	}

/**
* sets data at field extension
* __required__ this field should be initialized with data
*/	 	
	public void setExtension(ArrayList<IsomExtension> _extension)
	{
		this.extension= _extension;

	}

/**
* gets data at field expand 
*/	 
	public IsomExpansion getExpand( )
	{
		return this.expand;
	}

/**
* sets data at field expand
* __required__ this field should be initialized with data
*/	 	
	public void setExpand(IsomExpansion _expand)
	{
		this.expand= _expand;

	}

}

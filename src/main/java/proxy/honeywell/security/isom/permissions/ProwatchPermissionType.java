/*
 * Lists the kinds of ProwatchPermission. Gson reads and writes the names given in the annotations,
 * while getValue exposes a separate number from 0 to 2.
 */
package proxy.honeywell.security.isom.permissions;

public enum ProwatchPermissionType {
	@com.google.gson.annotations.SerializedName(value="Regular")
    Regular(0),
	@com.google.gson.annotations.SerializedName(value="Temporary")
	Temporary(1),
	@com.google.gson.annotations.SerializedName(value="Timed")
	Timed(2);

    private int value;
    ProwatchPermissionType(int value ){
          this.value = value;

    }
    public int getValue(){
        return value;

    }

}

/*
 * Stores an OptimusRelatedEntity inside a RelatedEntity as a named JSON extension and reads it
 * back by name, using Gson both ways.
 */
package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class RelatedEntity_OptimusEventStreamsExtension {

	public static void SetExtension(RelatedEntity service, OptimusRelatedEntity data, String extensionName) {
		if (service.getExtension() == null)
			service.setExtension(new ArrayList<IsomExtension>());

		// Changes the caller's object, so the serialized JSON carries the extension name in its
		// name field.
		data.setname(extensionName);

		IsomExtension extension = new IsomExtension(extensionName,
				new Gson().toJson(data));
		// Appends without removing older entries of that name; a second call leaves two, and the
		// lookup returns the earlier.
		service.getExtension().add(extension);
	}

	public static void SetExtensionDataOnoptimusRelatedEntity(RelatedEntity service, OptimusRelatedEntity data) {
		SetExtension(service, data, "optimusRelatedEntity");
	}

	public static OptimusRelatedEntity GetExtensionDataOnOptimusRelatedEntity(RelatedEntity service,
			String extensionName) {
		if (service.getExtension() == null)
			return null;

		IsomExtension extension = null;

		for (int i = 0; i < service.getExtension().size(); ++i) {
			// extensionName must be non-null, since equals is called on it; the first match wins.
			if (extensionName.equals(service.getExtension().get(i).extensionName)) {
				extension = service.getExtension().get(i);
				break;
			}
		}

		if (extension == null)
			return null;

		return new Gson().fromJson(extension.extensionValue, OptimusRelatedEntity.class);
	}
}

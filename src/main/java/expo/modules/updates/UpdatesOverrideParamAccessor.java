/*
 * Describes the UpdatesModule.UpdatesConfigurationOverrideParam record to a property-access layer.
 * A static descriptor lists two properties, each with an index, and getProperty and setProperty
 * map those indices onto the record. Index 0 is updateUrl, typed as a non-null Uri. Index 1 is
 * requestHeaders, typed as a Map with two ANY type arguments. Both properties carry a Field
 * annotation entry, and the one accessor instance built in the static block serves both of them.
 */
package expo.modules.updates;

import android.net.Uri;

import expo.modules.kotlin.records.Field;

import java.util.Map;

import unnamed.AnnotationEntry;
import unnamed.Lists;
import unnamed.Errors;
import unnamed.PropertyAccessor;
import unnamed.PropertyDescriptor;
import unnamed.PropertyFlags;
import unnamed.ClassDescriptor;
import unnamed.RecordMarker;
import unnamed.TypeArgument;
import unnamed.TypeFactory;

public final class UpdatesOverrideParamAccessor implements PropertyAccessor {
	public static final ClassDescriptor descriptor;
	static {
		UpdatesOverrideParamAccessor accessor = new UpdatesOverrideParamAccessor();
		// The index given to each PropertyDescriptor must match the branches in getProperty and
		// setProperty, or reads and writes reach the wrong field.
		PropertyDescriptor[] properties = {new PropertyDescriptor("updateUrl", new AnnotationEntry[]{new AnnotationEntry(22, Field.class)}, TypeFactory.ofClass(Uri.class, false, null), 0, accessor), new PropertyDescriptor("requestHeaders", new AnnotationEntry[]{new AnnotationEntry(22, Field.class)}, TypeFactory.ofParameterized(Map.class, false, Lists.asList(new TypeArgument[]{TypeFactory.ANY, TypeFactory.ANY})), 1, accessor)};
		descriptor = new ClassDescriptor(UpdatesModule.UpdatesConfigurationOverrideParam.class, new AnnotationEntry[]{new AnnotationEntry(22, RecordMarker.class)}, properties, new PropertyFlags[]{new PropertyFlags(4), new PropertyFlags(4), new PropertyFlags(4), new PropertyFlags(4), new PropertyFlags(4), new PropertyFlags(4), new PropertyFlags(4)});
	}
	@Override
	public final Object getProperty(int i, Object obj) {
		// Any index other than 0 or 1 throws IllegalArgumentException.
		if (i != 0) {
			if (i == 1) {
				return ((UpdatesModule.UpdatesConfigurationOverrideParam)obj).getRequestHeaders();
			}
			Errors.throwUnknownIndex(String.valueOf(i));
			return null;
		}
		// Index 0 reads updateUrl through its getter, while setProperty writes the field directly.
		return ((UpdatesModule.UpdatesConfigurationOverrideParam)obj).getUpdateUrl();
	}
	@Override
	public final void setProperty(int i, Object obj, Object obj2) {
		// Values are cast without checks, so a value of the wrong type throws. An invalid index
		// throws and leaves the record unchanged.
		if (i != 0) {
			if (i != 1) {
				Errors.throwUnknownIndex(String.valueOf(i));
				return;
			}
			((UpdatesModule.UpdatesConfigurationOverrideParam)obj).requestHeaders = (Map)obj2;
			return;
		}
		((UpdatesModule.UpdatesConfigurationOverrideParam)obj).updateUrl = (Uri)obj2;
	}
}

package expo.modules.updates;

import android.net.Uri;

import expo.modules.kotlin.records.Field;

import java.util.Map;

import unnamed.AnnotationRef;
import unnamed.ArrayUtils;
import unnamed.Errors;
import unnamed.ParamOption;
import unnamed.PropertyAccessor;
import unnamed.PropertyDescriptor;
import unnamed.RecordDescriptor;
import unnamed.RecordMarker;
import unnamed.TypeArgument;
import unnamed.TypeFactory;

public final class UpdatesOverrideParamAccessor implements PropertyAccessor {
	public static final RecordDescriptor descriptor;
	static {
		UpdatesOverrideParamAccessor accessor = new UpdatesOverrideParamAccessor();
		// The index given to each descriptor, 0 for updateUrl and 1 for requestHeaders, must match
		// the index branches in getProperty and setProperty. requestHeaders is a Map with two
		// unrestricted type arguments.
		PropertyDescriptor[] properties = {new PropertyDescriptor("updateUrl", new AnnotationRef[]{new AnnotationRef(22, Field.class)}, TypeFactory.classType(Uri.class, false, null), 0, accessor), new PropertyDescriptor("requestHeaders", new AnnotationRef[]{new AnnotationRef(22, Field.class)}, TypeFactory.genericType(Map.class, false, ArrayUtils.toList(new TypeArgument[]{TypeFactory.anyArgument, TypeFactory.anyArgument})), 1, accessor)};
		descriptor = new RecordDescriptor(UpdatesModule.UpdatesConfigurationOverrideParam.class, new AnnotationRef[]{new AnnotationRef(22, RecordMarker.class)}, properties, new ParamOption[]{new ParamOption(4), new ParamOption(4), new ParamOption(4), new ParamOption(4), new ParamOption(4), new ParamOption(4), new ParamOption(4)});
	}
	@Override
	public final Object getProperty(int i, Object obj) {
		// Any index other than 0 or 1 is reported, and null is returned.
		if (i != 0) {
			if (i == 1) {
				return ((UpdatesModule.UpdatesConfigurationOverrideParam)obj).getRequestHeaders();
			}
			Errors.reportInvalidIndex(String.valueOf(i));
			return null;
		}
		return ((UpdatesModule.UpdatesConfigurationOverrideParam)obj).getUpdateUrl();
	}
	@Override
	public final void setProperty(int i, Object obj, Object obj2) {
		// Values are cast without checks, so a value of the wrong type throws. An invalid index is
		// reported and leaves the record unchanged.
		if (i != 0) {
			if (i != 1) {
				Errors.reportInvalidIndex(String.valueOf(i));
				return;
			}
			((UpdatesModule.UpdatesConfigurationOverrideParam)obj).requestHeaders = (Map)obj2;
			return;
		}
		((UpdatesModule.UpdatesConfigurationOverrideParam)obj).updateUrl = (Uri)obj2;
	}
}

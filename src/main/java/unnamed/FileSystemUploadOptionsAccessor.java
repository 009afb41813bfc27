/*
 * Describes FileSystemUploadOptions for a property system: a static ClassDescriptor lists seven
 * properties, each with a name, a Field annotation, a type and an index from 0 to 6. Every
 * PropertyDescriptor shares one accessor instance, whose getProperty and setProperty switch on
 * that index to read or write the matching field directly. The index given to each descriptor must
 * match its switch case; changing one without the other would make a descriptor read or write
 * another field. Any index outside 0 to 6 goes to Errors.throwUnknownIndex.
 */
package unnamed;

import expo.modules.filesystem.legacy.FileSystemUploadOptions;
import expo.modules.filesystem.legacy.FileSystemUploadType;
import expo.modules.filesystem.legacy.HttpMethod;
import expo.modules.filesystem.legacy.SessionType;
import expo.modules.kotlin.records.Field;

import java.util.Map;
import java.util.Objects;

public final class FileSystemUploadOptionsAccessor implements PropertyAccessor {
    public static final ClassDescriptor descriptor;

    static {
        // A single accessor instance serves every property; the index selects the field.
        FileSystemUploadOptionsAccessor accessor = new FileSystemUploadOptionsAccessor();
        // The class itself carries a RecordMarker annotation entry, and each property carries a
        // Field entry.
        AnnotationEntry[] classAnnotations = {new AnnotationEntry(22, RecordMarker.class)};
        // The boolean argument is true here and for parameters but false for the three enum-typed
        // properties, which are the ones whose setters call requireNonNull.
        PropertyDescriptor headersProperty = new PropertyDescriptor("headers", new AnnotationEntry[]{new AnnotationEntry(22, Field.class)}, TypeFactory.ofParameterized(Map.class, true, Lists.asList(new TypeArgument[]{TypeFactory.ANY, TypeFactory.ANY})), 0, accessor);
        PropertyDescriptor httpMethodProperty = new PropertyDescriptor("httpMethod", new AnnotationEntry[]{new AnnotationEntry(22, Field.class)}, TypeFactory.ofClass(HttpMethod.class, false, null), 1, accessor);
        PropertyDescriptor sessionTypeProperty = new PropertyDescriptor("sessionType", new AnnotationEntry[]{new AnnotationEntry(22, Field.class)}, TypeFactory.ofClass(SessionType.class, false, null), 2, accessor);
        PropertyDescriptor uploadTypeProperty = new PropertyDescriptor("uploadType", new AnnotationEntry[]{new AnnotationEntry(22, Field.class)}, TypeFactory.ofClass(FileSystemUploadType.class, false, null), 3, accessor);
        PropertyDescriptor fieldNameProperty = new PropertyDescriptor("fieldName", new AnnotationEntry[]{new AnnotationEntry(22, Field.class)}, TypeFactory.STRING, 4, accessor);
        PropertyDescriptor mimeTypeProperty = new PropertyDescriptor("mimeType", new AnnotationEntry[]{new AnnotationEntry(22, Field.class)}, TypeFactory.STRING, 5, accessor);
        PropertyDescriptor parametersProperty = new PropertyDescriptor("parameters", new AnnotationEntry[]{new AnnotationEntry(22, Field.class)}, TypeFactory.ofParameterized(Map.class, true, Lists.asList(new TypeArgument[]{TypeFactory.ANY, TypeFactory.ANY})), 6, accessor);
        // The descriptor binds the target class, its annotations, the properties in index order
        // and an array of flag entries that all use the value 4.
        descriptor = new ClassDescriptor(FileSystemUploadOptions.class, classAnnotations, new PropertyDescriptor[]{headersProperty, httpMethodProperty, sessionTypeProperty, uploadTypeProperty, fieldNameProperty, mimeTypeProperty, parametersProperty}, new PropertyFlags[]{new PropertyFlags(4), new PropertyFlags(4), new PropertyFlags(4), new PropertyFlags(4), new PropertyFlags(4), new PropertyFlags(4), new PropertyFlags(4), new PropertyFlags(4), new PropertyFlags(4), new PropertyFlags(4), new PropertyFlags(4)});
    }

    @Override
    public Object getProperty(int i, Object obj) {
        // The case numbers follow the descriptor indexes above, so getProperty(5, opts) returns
        // opts.getMimeType(); obj must be a FileSystemUploadOptions or the cast throws
        // ClassCastException.
        switch (i) {
            case 0:
                return ((FileSystemUploadOptions) obj).getHeaders();
            case 1:
                return ((FileSystemUploadOptions) obj).getHttpMethod();
            case 2:
                return ((FileSystemUploadOptions) obj).getSessionType();
            case 3:
                return ((FileSystemUploadOptions) obj).getUploadType();
            case 4:
                return ((FileSystemUploadOptions) obj).getFieldName();
            case 5:
                return ((FileSystemUploadOptions) obj).getMimeType();
            case 6:
                return ((FileSystemUploadOptions) obj).getParameters();
            default:
                // Any other index, such as 7 or -1, is passed to throwUnknownIndex as a string.
                Errors.throwUnknownIndex(String.valueOf(i));
                return null;
        }
    }

    @Override
    public void setProperty(int i, Object obj, Object obj2) {
        // Each case casts obj2 to the field's type, so setProperty(4, opts, "file") sets fieldName
        // to "file", while a value of the wrong type throws ClassCastException.
        switch (i) {
            case 0:
                ((FileSystemUploadOptions) obj).headers = (Map) obj2;
                return;
            case 1:
                FileSystemUploadOptions fileSystemUploadOptions = (FileSystemUploadOptions) obj;
                // httpMethod, sessionType and uploadType reject null with NullPointerException
                // before assignment; headers, fieldName, mimeType and parameters accept null.
                Objects.requireNonNull(obj2);
                fileSystemUploadOptions.httpMethod = (HttpMethod) obj2;
                return;
            case 2:
                FileSystemUploadOptions fileSystemUploadOptions2 = (FileSystemUploadOptions) obj;
                Objects.requireNonNull(obj2);
                fileSystemUploadOptions2.sessionType = (SessionType) obj2;
                return;
            case 3:
                FileSystemUploadOptions fileSystemUploadOptions3 = (FileSystemUploadOptions) obj;
                Objects.requireNonNull(obj2);
                fileSystemUploadOptions3.uploadType = (FileSystemUploadType) obj2;
                return;
            case 4:
                ((FileSystemUploadOptions) obj).fieldName = (String) obj2;
                return;
            case 5:
                ((FileSystemUploadOptions) obj).mimeType = (String) obj2;
                return;
            case 6:
                ((FileSystemUploadOptions) obj).parameters = (Map) obj2;
                return;
            default:
                Errors.throwUnknownIndex(String.valueOf(i));
                return;
        }
    }
}

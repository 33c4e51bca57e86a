/*
 * Moshi JsonAdapter whose kind picks what it converts. Kind 0 maps an AttributeDto to and from a
 * bare JSON boolean, number or string. Kinds 1 to 9 handle String, Boolean, Byte, Character,
 * Double, Float, Integer, Long and Short. toJson, fromJson and toString all switch on the same
 * kind, so in toJson and fromJson any kind above 8 takes the Short path.
 */
package com.pl.library.fdp.events.data.network.adapters;

import com.pl.library.fdp.events.data.entities.AttributeType;
import com.pl.library.fdp.events.data.network.dtos.AttributeDto;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class AttributeDtoAdapter extends JsonAdapter {

    public final int kind;

    public AttributeDtoAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        switch (kind) {
            case 0:
            {
                AttributeType type;

                AttributeDto attributeDto = (AttributeDto) obj;
                // A null DTO gives a null type, so it reaches the last branch and is written as an
                // empty string.
                if (attributeDto == null) {
                    type = null;
                } else {
                    type = attributeDto.getType();
                }

                if (type == AttributeType.LONG) {
                    // LONG values are held as decimal text, so "42" is written as the JSON number
                    // 42; text that is not a long makes parseLong throw NumberFormatException.
                    writer.value(Long.parseLong(attributeDto.getValue()));
                } else if (type == AttributeType.BOOLEAN) {
                    // parseBoolean gives true only for "true" in any letter case; any other text
                    // is written as false.
                    writer.value(Boolean.parseBoolean(attributeDto.getValue()));
                } else {
                    String value;
                    if (attributeDto == null || (value = attributeDto.getValue()) == null) {
                        value = "";
                    }
                    writer.value(value);
                }
                break;
            }

            case 1:
                writer.value((String) obj);
                break;

            case 2:
                writer.value(((Boolean) obj).booleanValue());
                break;

            case 3:
                // The mask writes bytes as 0 to 255, so (byte) -1 is written as 255, which
                // fromJson reads back as -1.
                writer.value(((Byte) obj).intValue() & 0xff);
                break;

            case 4:
                // A char is written as a one-character JSON string.
                writer.value(((Character) obj).toString());
                break;

            case 5:
            {
                double doubleValue = (Double) obj;
                // non-finite values are rejected regardless of leniency
                writer.value(doubleValue);
                break;
            }

            case 6:
            {
                Float floatValue = (Float) obj;
                writer.value(floatValue);
                break;
            }

            case 7:
                writer.value(((Integer) obj).intValue());
                break;

            case 8:
                writer.value(((Long) obj).longValue());
                break;

            default:
                // A short is written as an int of the same value.
                writer.value(((Short) obj).intValue());
                break;
        }
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        switch (kind) {
            case 0:
            {
                AttributeDto attributeDto = null;
                // each type is probed on a copy of the reader before the real read
                try {
                    // peekJson reads ahead without consuming, so a failed probe leaves the token
                    // in place for the next type; for example 7 fails as a boolean and becomes
                    // ("7", LONG), 7.5 fails as a long and becomes ("7.5", STRING), and Moshi's
                    // nextLong also parses a quoted "12" as LONG.
                    reader.peekJson().nextBoolean();
                    boolean value = reader.nextBoolean();
                    attributeDto = new AttributeDto(String.valueOf(value), AttributeType.BOOLEAN);
                } catch (JsonDataException notBoolean) {
                    try {
                        reader.peekJson().nextLong();
                        long value = reader.nextLong();
                        attributeDto = new AttributeDto(String.valueOf(value), AttributeType.LONG);
                    } catch (JsonDataException notLong) {
                        try {
                            reader.peekJson().nextString();
                            String value = reader.nextString();
                            attributeDto = new AttributeDto(value.toString(), AttributeType.STRING);
                        } catch (JsonDataException notString) {
                            // none of the supported types: no attribute
                            reader.skipValue();
                        }
                    }
                }
                // Null for JSON null, objects and arrays, which fail all three probes and are
                // skipped.
                return attributeDto;
            }

            case 1:
                return reader.nextString();

            case 2:
                return reader.nextBoolean();

            case 3:
                // Accepts -128 to 255 and then casts, so 200 reads as the byte -56 (200 - 256).
                return (byte) rangeCheckNextInt(reader, "a byte", -128, 255);

            case 4:
            {
                String value = reader.nextString();
                // Text longer than one character is rejected with the same message form as
                // rangeCheckNextInt.
                if (value.length() > 1) {
                    throw new JsonDataException(String.format("Expected %s but was %s at path %s", "a char", "\"" + value + '"', reader.getPath()));
                }
                return value.charAt(0);
            }

            case 5:
                return Double.valueOf(reader.nextDouble());

            case 6:
            {
                // The value is narrowed before the check, so a finite double too large for a
                // float, such as 1e40, becomes infinity and is rejected unless the reader is
                // lenient.
                float floatValue = (float) reader.nextDouble();
                if (!reader.isLenient() && Float.isInfinite(floatValue)) {
                    throw new JsonDataException("JSON forbids NaN and infinities: " + floatValue + " at path " + reader.getPath());
                }
                return floatValue;
            }

            case 7:
                return Integer.valueOf(reader.nextInt());

            case 8:
                return Long.valueOf(reader.nextLong());

            default:
                // Accepts exactly the range of a short, so the cast never wraps.
                return (short) rangeCheckNextInt(reader, "a short", -32768, 32767);
        }
    }

    @Override
    public final String toString() {
        // Kind 0 has no case here, so it and any kind above 9 use Object's default description.
        switch (kind) {
            case 1:
                return "JsonAdapter(String)";

            case 2:
                return "JsonAdapter(Boolean)";

            case 3:
                return "JsonAdapter(Byte)";

            case 4:
                return "JsonAdapter(Character)";

            case 5:
                return "JsonAdapter(Double)";

            case 6:
                return "JsonAdapter(Float)";

            case 7:
                return "JsonAdapter(Integer)";

            case 8:
                return "JsonAdapter(Long)";

            case 9:
                return "JsonAdapter(Short)";

            default:
                return super.toString();
        }
    }

    /**
     * Reads an int and throws JsonDataException, with the JSON path, when it lies outside min to
     * max inclusive.
     */
    private static int rangeCheckNextInt(JsonReader reader, String typeMessage, int min, int max) throws IOException {
        int value = reader.nextInt();
        if (value < min || value > max) {
            throw new JsonDataException(String.format("Expected %s but was %s at path %s", typeMessage, value, reader.getPath()));
        }
        return value;
    }
}

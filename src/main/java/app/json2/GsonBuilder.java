/*
 * Collects JSON serialization settings and turns them into a JsonCache in create. The constructor
 * fixes every option except the excluder and pretty printing. create builds the factory list in a
 * set order: plain factories newest first, then hierarchy factories newest first, then date
 * factories when styles allow. The creator map and reflection filters are copied, so the cache
 * keeps its own collections.
 */
package app.json2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;

import jsonbind.DateAdapter;
import jsonbind.DateType;
import jsonbind.DefaultDateType;
import jsonbind.SingleTypeFactory;
import jsonbind.TypeAdapters;

import jsoncore.JsonCache;

import jsonsql.SqlTypes;

import jsonutil.Excluder;

/**
 * Holds the configuration from which a {@link JsonCache} instance is created.
 */
public final class GsonBuilder {
    /**
     * The only field besides prettyPrinting that is not final, so it can be swapped after
     * construction.
     */
    public Excluder excluder = Excluder.DEFAULT;
    public final int version;
    public final NumberToNumberStrategy numberToNumberStrategy;
    public final FieldNamingStrategy fieldNamingStrategy;
    public final ObjectToNumberStrategy objectToNumberStrategy;
    public final HashMap instanceCreators;
    public final ArrayList factories;
    public final ArrayList hierarchyFactories;
    /**
     * create treats the value 2 as "no style set" for both dateStyle and timeStyle, and the
     * constructor starts both at 2.
     */
    public final int dateStyle;
    public final int timeStyle;
    public final boolean escapeHtmlChars;
    public boolean prettyPrinting;
    public final boolean serializeNulls;
    public final LinkedList reflectionFilters;

    /**
     * Constructs a GsonBuilder with default options.
     */
    public GsonBuilder() {
        version = 1;
        fieldNamingStrategy = FieldNamingPolicy.IDENTITY;
        instanceCreators = new HashMap<>();
        factories = new ArrayList<>();
        hierarchyFactories = new ArrayList<>();
        dateStyle = 2;
        timeStyle = 2;
        escapeHtmlChars = true;
        prettyPrinting = false;
        serializeNulls = true;
        numberToNumberStrategy = ToNumberPolicy.DOUBLE;
        objectToNumberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
        reflectionFilters = new LinkedList<>();
    }

    /**
     * Creates a new instance with the configuration specified in this builder.
     *
     * @return a new instance.
     */
    public JsonCache create() {
        // The extra 3 slots leave room for the date, SQL date and timestamp factories that may be
        // appended.
        ArrayList factories = new ArrayList<>(this.factories.size() + this.hierarchyFactories.size() + 3);
        factories.addAll(this.factories);
        // Reversing puts the most recently added factory first. For example, plain [A, B] and
        // hierarchy [H1, H2] become [B, A, H2, H1].
        Collections.reverse(factories);

        ArrayList hierarchyFactories = new ArrayList<>(this.hierarchyFactories);
        Collections.reverse(hierarchyFactories);

        // Hierarchy factories always come after every plain factory, so a plain factory for the
        // same type is listed ahead of them.
        factories.addAll(hierarchyFactories);

        // Date adapters are only registered when both a date style and a time style were set
        boolean sqlTypesSupported = SqlTypes.SUPPORTED;
        int dateStyle = this.dateStyle;
        if (dateStyle != 2) {
            int timeStyle = this.timeStyle;
            if (timeStyle != 2) {
                DefaultDateType defaultDateType = DateType.DEFAULT;
                DateAdapter dateAdapter = new DateAdapter(defaultDateType, dateStyle, timeStyle);
                SingleTypeFactory elementFactory = TypeAdapters.ELEMENT_FACTORY;
                SingleTypeFactory dateFactory = new SingleTypeFactory(Date.class, dateAdapter, 0);
                SingleTypeFactory sqlDateFactory;
                SingleTypeFactory timestampFactory;
                // SQL date and timestamp adapters are built only when SqlTypes reports support.
                // Otherwise only the java.util.Date factory is added.
                if (sqlTypesSupported) {
                    DateType sqlDateType = SqlTypes.DATE_TYPE;
                    DateAdapter sqlDateAdapter = new DateAdapter(sqlDateType, dateStyle, timeStyle);
                    Class sqlDateClass = sqlDateType.dateClass;
                    sqlDateFactory = new SingleTypeFactory(sqlDateClass, sqlDateAdapter, 0);
                    DateType timestampType = SqlTypes.TIMESTAMP_TYPE;
                    DateAdapter timestampAdapter = new DateAdapter(timestampType, dateStyle, timeStyle);
                    Class timestampClass = timestampType.dateClass;
                    timestampFactory = new SingleTypeFactory(timestampClass, timestampAdapter, 0);
                } else {
                    sqlDateFactory = null;
                    timestampFactory = null;
                }
                factories.add(dateFactory);
                if (sqlTypesSupported) {
                    factories.add(sqlDateFactory);
                    factories.add(timestampFactory);
                }
            }
        }

        new ArrayList<>(this.factories);
        new ArrayList<>(this.hierarchyFactories);
        // The factory list passed here is the locally built one, while the creator map and
        // reflection filters are copied from the builder.
        return new JsonCache(
                this.excluder,
                this.fieldNamingStrategy,
                new HashMap<>(this.instanceCreators),
                this.escapeHtmlChars,
                this.prettyPrinting,
                this.serializeNulls,
                this.version,
                factories,
                this.numberToNumberStrategy,
                this.objectToNumberStrategy,
                new ArrayList<>(this.reflectionFilters));
    }
}
